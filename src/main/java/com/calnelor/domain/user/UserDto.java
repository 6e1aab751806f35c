/*
 * User profile within a tenant, linked to an account id, with contact, identity, status, source
 * type and expiry fields, implementing ICreater through its creater fields. A is the caller's
 * account object type and R the element type of roles; resourceCodes is a Set, so duplicate codes
 * collapse.
 */
package com.calnelor.domain.user;

import com.calnelor.tenant.security.core.domain.ICreater;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.Set;

@Getter
@Setter
public class UserDto<O, R, A> implements ICreater {
    protected Long id;
    protected Long tenantId;
    protected Long accountId;
    protected String userCode;
    protected String userNumber;
    protected String userName;
    protected String userPhone;
    protected Integer userSex;
    protected String userEmailAddr;
    protected String userIdCard;
    protected Date userPeriodTime;
    protected String userWorkTel;
    protected Integer activeStatus;
    protected Integer status;
    protected String contactAddr;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterName;
    protected Date updateTime;
    protected Date expiredDate;
    protected Integer sourceType;
    protected A account;
    protected Set<R> roles;
    protected Set<String> resourceCodes;
    protected String tenantName;
    protected String tenantCode;
}
