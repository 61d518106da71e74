// Stand-in for the app's backend (test code): the plain HTML pages the app opens from the API host.
package com.obleren.wisdom.stub.server;

final class Pages {
    private Pages() {
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1><div>" + body + "</div></body></html>";
    }

    /** The registration agreement or privacy policy: the seed's settings text, else a short default. */
    static String agreement(Store st, String key) {
        boolean reg = key.equals("regAgreement");
        String title = reg ? "用户注册协议" : "隐私政策";
        String text = Store.s(st.settings, key);
        if (text.isEmpty()) {
            text = reg ? "<p>欢迎注册本平台。注册即表示您同意遵守平台的服务规则。</p>"
                    : "<p>我们仅在提供服务所必需的范围内收集和使用您的个人信息。</p>";
        }
        return html(title, text);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
