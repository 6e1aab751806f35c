/*
 * JPA entity for a row of sys_system_log, recording a tenant, a table, the affected row id, an
 * action code and JSON content about the change. The fields are declared in SystemLogDTO. This
 * class only adds column mappings on the getters, so JPA uses property access through the
 * inherited setters. SystemLogListener receives this entity's lifecycle callbacks, and @Trail is
 * set with enable false.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.annotations.Trail;
import com.calnelor.domain.log.SystemLogDTO;
import com.calnelor.enums.ActionCodeEnum;
import com.calnelor.jpa.listener.SystemLogListener;

import io.geewit.core.jackson.view.View;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.springframework.format.annotation.DateTimeFormat;

@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@EntityListeners(value = SystemLogListener.class)
@Entity
@Table(name = "sys_system_log", uniqueConstraints = {})
@Trail(enable = false)
public class SystemLog extends SystemLogDTO implements Serializable {

    // The id is generated by the SnowflakeGenerator class and is declared non-null.
    @Id
    @Column(name = "id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return id;
    }

    @ApiModelProperty("表名")
    @Basic
    @Column(name = "table_name")
    public String getTableName() {
        return tableName;
    }

    @ApiModelProperty("租户ID")
    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
    }

    @ApiModelProperty("操作主键ID")
    @Basic
    @Column(name = "identity_id")
    public Long getIdentityId() {
        // identityId holds the key of the affected row in the table named by tableName.
        return identityId;
    }

    @Basic
    @Column(name = "business_type")
    @ApiModelProperty("'操作业务类型：'")
    public String getBusinessType() {
        return businessType;
    }

    // Mapped with @Basic and no @Enumerated or converter on this getter.
    @Basic
    @Column(name = "action_code")
    @ApiModelProperty("' 操作类型:I U D")
    public ActionCodeEnum getActionCode() {
        return actionCode;
    }

    @Basic
    @Column(name = "content")
    @ApiModelProperty("操作内容：json格式相关数据")
    public String getContent() {
        return content;
    }

    @Basic
    @Column(name = "create_user_id")
    @ApiModelProperty("创建人ID")
    public String getCreateUserId() {
        return createUserId;
    }

    @Basic
    @Column(name = "create_user_name")
    @ApiModelProperty("创建人姓名")
    public String getCreateUserName() {
        return createUserName;
    }

    // The same pattern governs request binding through @DateTimeFormat and JSON output through
    // @JsonFormat, which renders in GMT+8. For example, midnight UTC is written as 08:00:00 that
    // day. The value appears only in JSON views that include View.Info.
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JsonView(View.Info.class)
    @ApiModelProperty("创建时间")
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    @Basic
    @Column(name = "login_id")
    @ApiModelProperty("请求ID")
    public String getLoginId() {
        return loginId;
    }

    @Basic
    @Column(name = "remark")
    @ApiModelProperty("备注")
    public String getRemark() {
        return remark;
    }

    // batchId is a String, unlike the Long tenant and identity ids.
    @ApiModelProperty("批次id")
    @Basic
    @Column(name = "batch_id")
    public String getBatchId() {
        return batchId;
    }

}
