/*
 * The save listeners read its id and operator name for stamping.
 */
package com.calnelor.tenant.security.core.domain;

/**
 * 当前登录用户
 */
public interface IAuthorizedUser {
    Long getId();

    String getOperaterName();

    String getLoginId();
}
