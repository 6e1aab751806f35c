/*
 * Gives a new TagRel a Snowflake id when it has none and runs OperatorListener's insert and update
 * defaults. On every save it sets the tenant, company and tag references to null.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.TagRel;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 标签关系事件
 */
public class TagRelListener implements OperatorListener<TagRel> {

  @PrePersist
  public void prePersist(TagRel entity) {
    if (entity.getId() == null) {
      // The generated id is passed in as is, without the String conversion used for
      // PasswordHistory.
      entity.setId(SnowflakeGenerator.id(TagRel.class));
    }
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(TagRel entity) {
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  private void cleanRelatedEntities(TagRel entity) {
    entity.setTenant(null);
    entity.setCompany(null);
    entity.setTag(null);
  }
}
