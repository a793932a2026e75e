package b.a.b.b;

import b.a.b.b.c.a_2;

/**
 * Stand-in for the OCR SDK's result listener: a(result) on success, b(error) on failure.
 */
public interface b_2<T> {
    void a(T result);

    void b(a_2 error);
}
