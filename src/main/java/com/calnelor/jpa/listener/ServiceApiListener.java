/*
 * On insert runs OperatorListener's beforeInsert then beforeUpdate, and on update only
 * beforeUpdate. Either way it then sets the ServiceApi's app and resourceApiRels to null before
 * the row is written.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.ServiceApi;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 服务api事件
 */
public class ServiceApiListener implements OperatorListener<ServiceApi> {

  @PrePersist
  public void prePersist(ServiceApi entity) {
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(ServiceApi entity) {
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  private void cleanRelatedEntities(ServiceApi entity) {
    entity.setApp(null);
    entity.setResourceApiRels(null);
  }
}
