/*
 * Before a ResourceApiRel row is inserted, records the signed-in user's operator name as creator
 * when a user is present. On both insert and update it then sets the resource and service API
 * references to null.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.ResourceApiRel;
import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 资源码-api关系事件
 */
public class ResourceApiRelListener {

  @PrePersist
  public void prePersist(ResourceApiRel entity) {
    IAuthorizedUser authorizedUser = UserInfoHolder.get();
    if (authorizedUser != null) {
      entity.setCreateUserName(authorizedUser.getOperaterName());
    }
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(ResourceApiRel entity) {
    cleanRelatedEntities(entity);
  }

  private void cleanRelatedEntities(ResourceApiRel entity) {
    entity.setResource(null);
    entity.setServiceApi(null);
  }
}
