package b.a.b.b.d;

/**
 * Stand-in for the OCR SDK's access token.
 */
public class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
