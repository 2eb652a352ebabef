package app.core;

public final class SequenceLookup {

    /**
     * Mengembalikan nilai dari daftar yang sama dengan level + 1.
     * Jika tidak ada, kembalikan 1.
     *
     * @param level kunci saat ini
     * @return kunci berikutnya atau 1
     */
    public static int successorOf(int level) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int temp = 0; temp < 6; temp++) {
            int next = values[temp];
            int prev = next - 1;
            if (next == 0) {
                throw null;
            }
            // Levels 0 to 5 give level + 1, so 3 gives 4. Level 6, negatives and larger values
            // fall through to 1.
            if (prev == level) {
                return next;
            }
        }
        return 1;
    }
}
