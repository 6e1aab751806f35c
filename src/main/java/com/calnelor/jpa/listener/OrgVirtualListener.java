/*
 * Fills the OrgVirtual audit fields on insert and update, and clears its orgVirtualNodes each
 * time.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgVirtual;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 虚拟组织事件
 */
public class OrgVirtualListener implements OperatorListener<OrgVirtual> {

  @PrePersist
  public void prePersist(OrgVirtual entity) {
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(OrgVirtual entity) {
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  /**
   * Any nodes set on the entity are dropped at every save, so they do not remain on it afterwards.
   */
  private void cleanRelatedEntities(OrgVirtual entity) {
    entity.setOrgVirtualNodes(null);
  }
}
