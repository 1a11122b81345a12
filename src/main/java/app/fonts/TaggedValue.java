/*
 * Holds one of three shapes, set by the constructor and recorded in kind. Kind 0 pairs a fetch
 * status in position with a font array, as read by FontLoader. Kind 1 builds a MIME parameter list
 * in a StringBuilder, with position tracking the current line's column. Kind 2 wraps a list, with
 * position used as a cursor. Each method casts value to one shape: appendHeader works only for
 * kind 1 and hasNext only for kind 2.
 */
package app.fonts;

import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.MimeUtility;

public final class TaggedValue {
    public int position;
    public final Object value;
    public final int kind;

    public TaggedValue(int position, FontInfo[] results) {
        this.kind = 0;
        this.position = position;
        this.value = results;
    }

    public TaggedValue(int position) {
        this.kind = 1;
        this.value = new StringBuilder();
        this.position = position;
    }

    /**
     * position starts at 0 here, so hasNext is true for any non-empty list.
     */
    public TaggedValue(ArrayList items) {
        this.kind = 2;
        this.value = items;
    }

    /**
     * Keeps lines within 76 columns. Example: at column 70 with name "charset" and value "utf-8",
     * "; " moves to 72, and 72+5+7+1 = 85 > 76, so the line breaks and the column becomes 8.
     * "charset=" then moves it to 16, and the value ends at 21.
     */
    public final void appendHeader(String paramName, String paramValue) {
        ((StringBuilder) this.value).append("; ");
        this.position += 2;
        if (this.position + paramValue.length() + paramName.length() + 1 > 76) {
            ((StringBuilder) this.value).append("\r\n\t");
            // The column is reset to 8 because the tab after CRLF is counted as eight columns.
            this.position = 8;
        }
        ((StringBuilder) this.value).append(paramName).append('=');
        this.position += paramName.length() + 1;
        // A value still too long is folded by MimeUtility.fold. The new column is counted only
        // from the last newline (char 10) in the folded text.
        if (this.position + paramValue.length() > 76) {
            String folded = MimeUtility.fold(this.position, paramValue);
            ((StringBuilder) this.value).append(folded);
            int lastNewline;
            if ((lastNewline = folded.lastIndexOf(10)) >= 0) {
                this.position += folded.length() - lastNewline - 1;
            } else this.position += folded.length();
        } else {
            ((StringBuilder) this.value).append(paramValue);
            this.position += paramValue.length();
        }
    }

    public final boolean hasNext() {
        return this.position < ((List)  this.value).size();
    }


    @Override
    public final String toString() {
        // Only kind 1 returns the built header text; the other kinds fall back to Object.toString.
        switch (this.kind) {
            case 1:
                return ((StringBuilder) this.value).toString();
            default:
                return super.toString();
        }
    }
}
