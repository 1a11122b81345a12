/*
 * Mutable snapshot of four network flags, with value-based equality, hashing and a readable string
 * form.
 */
package app.constraints;

public final class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) obj;
        return this.connected == other.connected && validated == other.validated && metered == other.metered && notRoaming == other.notRoaming;
    }

    @Override
    public final int hashCode() {
        // Each flag sets its own bit (1, 16, 256, 4096), so each of the 16 flag combinations
        // hashes differently and matches equals. For example, connected and metered gives 1 | 256
        // = 257.
        return (validated ? 16 : 0) | (this.connected ? 1 : 0) | (metered ? 256 : 0) | (notRoaming ? 4096 : 0);
    }

    @Override
    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", new Object[]{Boolean.valueOf(this.connected), Boolean.valueOf(validated), Boolean.valueOf(metered), Boolean.valueOf(notRoaming)});
    }
}
