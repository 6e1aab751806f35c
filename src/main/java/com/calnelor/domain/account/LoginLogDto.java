/*
 * Record of one login, tying tenant, account and user ids to the login name and the login time.
 */
package com.calnelor.domain.account;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class LoginLogDto {
    protected Long id;
    protected Long tenantId;
    protected Long accountId;
    protected Long userId;
    protected String loginName;
    protected Date loginTime;
}
