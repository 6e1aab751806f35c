/*
 * Stamps a system log row on insert with the current time and with the id, name and login id of
 * the user held by UserInfoHolder.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.SystemLog;
import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

import java.util.Date;

import javax.persistence.PrePersist;

/**
 * 系统日志事件
 */
public class SystemLogListener {
    @PrePersist
    public void prePersist(SystemLog entity) {
        IAuthorizedUser authorizedUser = UserInfoHolder.get();
        // Without a current user no field is set, so the row keeps whatever values the caller gave
        // it.
        if(authorizedUser != null) {
            entity.setCreateTime(new Date());
            entity.setCreateUserId(String.valueOf(authorizedUser.getId()));
            entity.setCreateUserName(authorizedUser.getOperaterName());
            entity.setLoginId(authorizedUser.getLoginId());
        }
    }
}
