/*
 * Maps one row of sys_org_virtual_node_user_rel, linking a user to a virtual node by id within a
 * tenant. Each row also carries a control flag and creator and updater columns, and the class
 * implements IOperator. Only the user side has an association; orgVirtualNodeId is a plain column.
 * The audit properties are named differently from their columns, for example createrId maps to
 * create_user_id, so JPQL and Criteria queries must use the property names. With DynamicInsert,
 * properties left null are omitted from the INSERT, so any column defaults apply.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.OrgVirtualNodeUserRelListener;
import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 组织虚拟节点-用户关系
 */
@Entity
@Table(name = "sys_org_virtual_node_user_rel")
@EntityListeners(OrgVirtualNodeUserRelListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class OrgVirtualNodeUserRel implements IOperator {
    private Long id;
    private Long tenantId;
    // Plain id with no join mapped, so saving a row does not check it against any node table.
    private Long orgVirtualNodeId;
    private Long userId;
    // Stored and returned as-is; this class gives its values no meaning.
    private Integer controlFlag;
    // Spelled createrId and createrName, and queries by property name must use these spellings
    // rather than the column names.
    private String createrId;
    private String createrName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;
    // Kept out of JSON so that serialization does not force the lazy user to load.
    @JsonIgnore
    private User user;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "org_virtual_node_id")
    public Long getOrgVirtualNodeId() {
        return orgVirtualNodeId;
    }

    @Basic
    @Column(name = "user_id")
    public Long getUserId() {
        return userId;
    }

    @Basic
    @Column(name = "control_flag")
    public Integer getControlFlag() {
        return controlFlag;
    }

    @Basic
    @Column(name = "create_user_id")
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name")
    public String getCreaterName() {
        return createrName;
    }

    // TIMESTAMP keeps both the date and the time of day for the create and update times.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    @Basic
    @Column(name = "update_user_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    // Read-only view of user_id: the column is written from userId. NO_CONSTRAINT means no foreign
    // key is generated for this join.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public User getUser() {
        return user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setOrgVirtualNodeId(Long orgVirtualNodeId) {
        this.orgVirtualNodeId = orgVirtualNodeId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setControlFlag(Integer controlFlag) {
        this.controlFlag = controlFlag;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    // Does not change user_id; set userId to move the link to another user.
    public void setUser(User user) {
        this.user = user;
    }
}
