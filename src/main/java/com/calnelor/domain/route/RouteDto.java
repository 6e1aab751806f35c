/*
 * Registered route with path and URL, matching and operator flags, skip and force authorization
 * options, client-id allowance, timeout, hash, health path, contacts and creator. It shares most
 * fields with RouteApplyDto, but appId is a Long here, and forceAuthorize, allowClientId, contact,
 * contactTeam and healthPath exist only in this class.
 */
package com.calnelor.domain.route;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class RouteDto {
    protected Long routeId;
    protected Long appId;
    protected String routeName;
    protected String path;
    protected String url;
    protected Boolean isStatic;
    protected Boolean isExactMatch;
    protected Boolean isOperator;
    protected Integer status;
    protected String groupType;
    protected Boolean billable;
    protected Boolean skipAuthentication;
    protected Boolean skipAuthorization;
    protected String hash;
    protected Integer timeout;
    protected Boolean enableAutoscan;
    protected Boolean forceAuthorize;
    protected Boolean allowClientId;
    protected String contact;
    protected String contactTeam;
    protected String healthPath;
    protected String createUserId;
    protected String createUserName;
    protected Date createTime;
}
