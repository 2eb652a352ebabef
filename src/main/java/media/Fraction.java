package media;

/**
 * A duration as numerator / denominator, as CafEncoder reads it (primary and flash-pattern
 * elemental durations).
 */
public class Fraction {
    public int numerator;
    public int denominator;

    public Fraction(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }
}
