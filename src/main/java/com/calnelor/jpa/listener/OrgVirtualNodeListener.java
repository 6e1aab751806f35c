package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgVirtualNode;
import com.calnelor.tenant.security.core.domain.ICreater;
import com.calnelor.tenant.security.core.domain.IUpdater;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class OrgVirtualNodeListener implements OperatorListener<OrgVirtualNode> {

  @PrePersist
  public void prePersist(OrgVirtualNode entity) {
    OperatorListener.super.beforeInsert((ICreater) entity);
    OperatorListener.super.beforeUpdate((IUpdater) entity);
  }

  @PreUpdate
  public void preUpdate(OrgVirtualNode entity) {
    OperatorListener.super.beforeUpdate((IUpdater) entity);
  }
}
