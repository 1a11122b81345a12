/*
 * Writes and finds length-prefixed parcel fields. writeFieldHeader puts a size slot and the id
 * before each field and patches the previous field's size, seekField hops from header to header by
 * those sizes until it meets the wanted id, and createChild opens a nested reader on the same
 * parcel. All readers share the parcel and the three serializer maps.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * Reads and writes parcel fields, each stored behind a size and field id header.
 */
public final class ParcelFieldReader extends ParcelBase {
    /**
     * Maps each written field id to the parcel offset of its size slot; a repeated id overwrites
     * the older offset.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final String prefix;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    /**
     * Id whose size slot is still unpatched; -1 means none has been written yet, so nothing is
     * patched.
     */
    public int curFieldId;
    public int nextFieldId;
    /**
     * Offset of the next unread header; each header read advances it by that field's full size.
     */
    public int readPosition;

    public ParcelFieldReader(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "", new ArrayMap(), new ArrayMap(),
                new ArrayMap());
    }

    public ParcelFieldReader(
            Parcel parcel,
            int startPosition,
            int endPosition,
            String prefix,
            ArrayMap stringSerializers,
            ArrayMap stringDeserializers,
            ArrayMap serializedClasses) {
        super(stringSerializers, stringDeserializers, serializedClasses);
        this.curFieldId = -1;
        this.nextFieldId = -1;
        this.readPosition = startPosition;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.prefix = prefix;
    }

    @Override
    public ParcelFieldReader createChild() {
        int position = parcel.dataPosition();
        // The child runs from the current data position to the end of the last field found, or to
        // endPosition if no header was read yet.
        return new ParcelFieldReader(
                parcel,
                position,
                readPosition == startPosition ? endPosition : readPosition,
                prefix + "  ",
                stringSerializers,
                stringDeserializers,
                serializedClasses);
    }

    @Override
    public boolean seekField(int findId) {
        while(readPosition < endPosition) {
            if (nextFieldId == findId) {
                return true;
            }

            // Field ids are ordered by their decimal string form.
            if (String.valueOf(nextFieldId).compareTo(String.valueOf(findId)) > 0) {
                // Ids compare as strings, so looking for 10 stops at 9, since "9" sorts after
                // "10"; fields must be written in that order.
                return false;
            }

            parcel.setDataPosition(readPosition);
            int size = parcel.readInt();
            nextFieldId = parcel.readInt();
            // The stored size counts the 8 header bytes too: a header at offset 100 followed by 12
            // payload bytes gets size 20, so readPosition moves from 100 to 120.
            readPosition += size;
        }

        return nextFieldId == findId;
    }

    @Override
    public void writeFieldHeader(int fieldId) {
        if (curFieldId >= 0) {
            int offset = offsets.get(curFieldId);
            int endPos = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(endPos - offset);
            parcel.setDataPosition(endPos);
        }

        curFieldId = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
