package b.a.b.b.d;

/**
 * Stand-in for the OCR SDK's recognised word.
 */
public class g {
    private final String words;

    public g(String words) {
        this.words = words;
    }

    public String a() {
        return words;
    }
}
