/*
 * Base listener for entities that expose a status and timestamps through Extension. On insert it
 * defaults status to 1 and stamps both times; on update it stamps only the update time.
 */
package com.calnelor.jpa.listener;

import java.util.Calendar;
import java.util.Date;

/**
 * 扩展属性事件: 默认状态和创建、修改时间
 */
public abstract class ExtensionListener<T extends ExtensionListener.Extension> {

  public interface Extension {
    Integer getStatus();

    void setStatus(Integer status);

    void setCreateTime(Date createTime);

    void setUpdateTime(Date updateTime);
  }

  protected void preInsert(T entity) {
    if (entity.getStatus() == null) {
      entity.setStatus(1);
    }
    // Unlike CreaterListener, this always overwrites createTime.
    Date now = Calendar.getInstance().getTime();
    entity.setCreateTime(now);
    entity.setUpdateTime(now);
  }

  protected void preModify(T entity) {
    entity.setUpdateTime(Calendar.getInstance().getTime());
  }
}
