package b.a.b.b;

import android.content.Context;

import b.a.b.b.d.c_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the OCR SDK's client. There is no OCR service here: the token is made locally, and
 * recognition reads the service's answer from a JSON file beside the image ("<image>.json"),
 * either {"error_code", "error_msg"} or {"image_status"} with name, gender, ethnic, birthday,
 * address and id_number. A missing image or answer is reported as error 216200.
 */
public class a_2 {
    private static a_2 instance;

    public static synchronized a_2 h(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void k(b_2<b.a.b.b.d.a_2> listener, Context context) {
        listener.a(new b.a.b.b.d.a_2(UUID.randomUUID().toString()));
    }

    public void o(final b.a.b.b.d.b_2 params, final b_2<c_2> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File answerFile = new File(params.imageFile.getPath() + ".json");
                JSONObject answer;
                try {
                    if (!params.imageFile.exists()) {
                        throw new java.io.IOException("no image");
                    }
                    answer = new JSONObject(new String(Files.readAllBytes(answerFile.toPath()),
                            StandardCharsets.UTF_8));
                } catch (Exception e) {
                    listener.b(new b.a.b.b.c.a_2(216200, "image or answer missing: " + e.getMessage()));
                    return;
                }
                if (answer.has("error_code")) {
                    listener.b(new b.a.b.b.c.a_2(answer.optInt("error_code"), answer.optString("error_msg")));
                } else {
                    listener.a(new c_2(answer));
                }
            }
        }).start();
    }
}
