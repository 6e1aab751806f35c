package com.calnelor.jpa.listener;

import com.calnelor.entity.AccountPrivacy;
import com.calnelor.tenant.security.core.domain.ICreater;
import com.calnelor.tenant.security.core.domain.IUpdater;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class AccountPrivacyListener implements OperatorListener<AccountPrivacy> {

  @PrePersist
  public void prePersist(AccountPrivacy entity) {
    OperatorListener.super.beforeInsert((ICreater) entity);
    OperatorListener.super.beforeUpdate((IUpdater) entity);
  }

  @PreUpdate
  public void preUpdate(AccountPrivacy entity) {
    OperatorListener.super.beforeUpdate((IUpdater) entity);
  }
}
