/*
 * Fills defaults before JPA writes of virtual node and user relations: inserts run the interface's
 * insert hook and then its update hook, updates run only the update hook, and both paths clear the
 * user reference before the write.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgVirtualNodeUserRel;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 组织虚拟节点-用户关系事件
 */
public class OrgVirtualNodeUserRelListener implements OperatorListener<OrgVirtualNodeUserRel> {
    @PrePersist
    public void prePersist(OrgVirtualNodeUserRel entity) {
        // Only a null flag is replaced with 0, and only on insert; a value that is already set is
        // kept.
        if(entity.getControlFlag() == null) {
            entity.setControlFlag(0);
        }
        OperatorListener.super.beforeInsert(entity);
        OperatorListener.super.beforeUpdate(entity);
        cleanRelatedEntities(entity);
    }

    @PreUpdate
    public void preUpdate(OrgVirtualNodeUserRel entity) {
        OperatorListener.super.beforeUpdate(entity);

        cleanRelatedEntities(entity);
    }

    private void cleanRelatedEntities(OrgVirtualNodeUserRel entity) {
        entity.setUser(null);
    }
}
