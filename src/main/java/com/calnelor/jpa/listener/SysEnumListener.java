package com.calnelor.jpa.listener;

import com.calnelor.entity.SysEnum;
import com.calnelor.tenant.security.core.domain.ICreater;
import com.calnelor.tenant.security.core.domain.IUpdater;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 枚举事件
 */
public class SysEnumListener implements OperatorListener<SysEnum> {
    @PrePersist
    public void prePersist(SysEnum entity) {
        OperatorListener.super.beforeInsert((ICreater) entity);
        OperatorListener.super.beforeUpdate((IUpdater) entity);
    }

    @PreUpdate
    public void preUpdate(SysEnum entity) {
        OperatorListener.super.beforeUpdate((IUpdater) entity);
    }
}
