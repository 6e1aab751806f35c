/*
 * Keeps one signed-in user per thread. get returns null until put runs on that thread, and clear
 * removes the value so a reused thread starts empty.
 */
package com.calnelor.tenant.security.core.context;

import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

/**
 * 当前线程的登录用户, 由调用方放入
 */
public final class UserInfoHolder {
    private static final ThreadLocal<IAuthorizedUser> USER = new ThreadLocal<>();

    private UserInfoHolder() {
    }

    public static IAuthorizedUser get() {
        return USER.get();
    }

    public static void put(IAuthorizedUser user) {
        USER.set(user);
    }

    public static void clear() {
        USER.remove();
    }
}
