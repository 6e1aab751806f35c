/*
 * Envers revision listener that records the current user's id and name on each new revision
 * entity.
 */
package com.calnelor.jpa.listener;

import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

import io.geewit.data.jpa.envers.EnversRevisionEntity;

import org.hibernate.envers.RevisionListener;

/**
 * 数据库变动日志: 记录操作人
 */
public class GlobalRevisionListener implements RevisionListener {

  @Override
  public void newRevision(Object revisionEntity) {
    IAuthorizedUser authorizedUser = UserInfoHolder.get();
    if (authorizedUser != null) {
      // The cast assumes the configured revision entity is an EnversRevisionEntity. Without a
      // current user, the operator fields stay unset.
      EnversRevisionEntity<?> entity = (EnversRevisionEntity<?>) revisionEntity;
      entity.setOperatorId(authorizedUser.getId());
      entity.setOperatorName(authorizedUser.getOperaterName());
    }
  }
}
