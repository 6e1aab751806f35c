/*
 * Runs the interface's insert hook and then its update hook when a virtual organization and
 * structure relation is persisted, and only the update hook when it is updated.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgVirtualOrgStructRel;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 虚拟组织-组织结构关系事件
 */
public class OrgVirtualOrgStructListener implements OperatorListener<OrgVirtualOrgStructRel> {
    @PrePersist
    public void prePersist(OrgVirtualOrgStructRel entity) {
        OperatorListener.super.beforeInsert(entity);
        OperatorListener.super.beforeUpdate(entity);
    }

    @PreUpdate
    public void preUpdate(OrgVirtualOrgStructRel entity) {
        OperatorListener.super.beforeUpdate(entity);
    }
}
