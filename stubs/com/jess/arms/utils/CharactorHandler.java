/* Stand-in for MVPArms 1.x as changed by the app (com.jess.arms): text helpers. */
package com.jess.arms.utils;

import java.util.regex.Pattern;

public final class CharactorHandler {
    /** A mainland mobile number, or a landline with optional area code. */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}|(0\\d{2,3}-?)?\\d{7,8}");

    private CharactorHandler() {
    }

    /** Null becomes "", so it can be shown or formatted. */
    public static String excludeEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }
}
