package b.a.b.b.d;

import org.json.JSONObject;

/**
 * Stand-in for the OCR SDK's ID-card result, read from the service's answer: the image status and
 * the six fields, each null when the answer lacks it.
 */
public class c_2 {
    private final JSONObject answer;

    public c_2(JSONObject answer) {
        this.answer = answer;
    }

    private g word(String key) {
        return answer.has(key) ? new g(answer.optString(key)) : null;
    }

    public String h() {
        return answer.optString("image_status");
    }

    public g i() {
        return word("name");
    }

    public g f() {
        return word("gender");
    }

    public g e() {
        return word("ethnic");
    }

    public g d() {
        return word("birthday");
    }

    public g c() {
        return word("address");
    }

    public g g() {
        return word("id_number");
    }
}
