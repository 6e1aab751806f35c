/*
 * Runs the interface's insert hook and then its update hook when an enum row is persisted, and
 * only the update hook on update.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.SysEnum;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 枚举事件
 */
public class SysEnumListener implements OperatorListener<SysEnum> {
    @PrePersist
    public void prePersist(SysEnum entity) {
        OperatorListener.super.beforeInsert(entity);
        OperatorListener.super.beforeUpdate(entity);
    }

    @PreUpdate
    public void preUpdate(SysEnum entity) {
        OperatorListener.super.beforeUpdate(entity);
    }
}
