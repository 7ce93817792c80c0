/*
 * A request built through the nested builder b, which starts with method GET and a new c.b. Its h
 * sets the URL, g passes name and value pairs to c.f, and f() builds once a URL is set. The
 * constructor copies the builder's URL and method into final fields and stores the result of c()
 * on the c.b.
 */
package com.squareup.okhttp;

/**
 * An HTTP request.
 */
public final class d {
    private final HttpUrl a;
    private final String b_3;
    private final c c;
    private final Object d_3;

    private d(d.b builder) {
        this.a = builder.a;
        this.b_3 = builder.b;
        this.c = builder.c.c();
        e body = builder.d;
        // With no tag set, the request tags itself, and toString prints that case as null.
        this.d_3 = builder.e != null ? builder.e : this;
    }

    public HttpUrl b() {
        return a;
    }

    public c a() {
        return c;
    }

    @Override public String toString() {
        return "Request{"
                + "method=" + b_3
                + ", url=" + a
                + ", tag=" + (d_3 != this ? d_3 : null)
                + '}';
    }

    public static class b {
        private HttpUrl a;
        private String b;
        private c.b c;
        private e d;
        private Object e;

        public b() {
            this.b = "GET";
            this.c = new c.b();
        }

        /**
         * Sets the URL target of this request.
         *
         * @throws IllegalArgumentException if {@code url == null}.
         */
        public d.b h(HttpUrl url) {
            if (url == null) throw new IllegalArgumentException("url == null");
            this.a = url;
            return this;
        }

        public d.b g(String name, String value) {
            c.f(name, value);
            return this;
        }

        public d f() {
            // Building without a URL throws IllegalStateException, while h throws
            // IllegalArgumentException for a null URL.
            if (a == null) throw new IllegalStateException("url == null");
            return new d(this);
        }
    }
}
