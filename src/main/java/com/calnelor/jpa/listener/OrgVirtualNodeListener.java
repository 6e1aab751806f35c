/*
 * JPA callbacks for OrgVirtualNode: an insert runs the OperatorListener insert and update hooks in
 * that order, and an update runs only the update hook.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgVirtualNode;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class OrgVirtualNodeListener implements OperatorListener<OrgVirtualNode> {

  @PrePersist
  public void prePersist(OrgVirtualNode entity) {
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(OrgVirtualNode entity) {
    OperatorListener.super.beforeUpdate(entity);
  }
}
