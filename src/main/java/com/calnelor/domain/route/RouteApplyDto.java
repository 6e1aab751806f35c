/*
 * Route registration request: app, name, path and target URL, static, exact-match and operator
 * flags, authentication and authorization skips, billing, timeout, hash, autoscan, status and
 * creator. Its appId is an Integer, whereas RouteDto uses a Long.
 */
package com.calnelor.domain.route;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class RouteApplyDto {
    protected Long routeApplyId;
    protected Integer appId;
    protected String routeName;
    protected String path;
    protected String url;
    protected Boolean isStatic;
    protected Boolean isExactMatch;
    protected Boolean isOperator;
    protected String createUserId;
    protected String createUserName;
    protected Integer status;
    protected String groupType;
    protected Boolean billable;
    protected Date createTime;
    protected Boolean skipAuthentication;
    protected Boolean skipAuthorization;
    protected String hash;
    protected Integer timeout;
    protected Boolean enableAutoscan;
}
