/*
 * Fills defaults on an App before its first insert: a generated appId, status 1 and the current
 * time as createTime. Each default is applied only when the field is still null, so values set by
 * the caller are kept.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.App;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;

import java.util.Calendar;

import javax.persistence.PrePersist;

/**
 * 应用事件
 */
public class AppListener {

  @PrePersist
  public void prePersist(App entity) {
    if (entity.getAppId() == null) {
      entity.setAppId(SnowflakeGenerator.id(App.class));
    }
    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    if (entity.getCreateTime() == null) {
      entity.setCreateTime(Calendar.getInstance().getTime());
    }
  }
}
