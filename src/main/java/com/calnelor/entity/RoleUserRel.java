/*
 * Maps one row of sys_role_user_rel, linking a role id to a user id within a tenant and recording
 * who created the link and when. The mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through these accessors, and the positive-value guards in the id
 * getters also shape what gets stored. The role and user associations reuse the scalar id columns
 * but are read-only, so the link itself changes only through setRoleId and setUserId.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.jpa.listener.RoleUserRelListener;
import com.calnelor.tenant.security.core.domain.ICreater;

import java.util.Date;
import java.util.Objects;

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
 * 登录用户角色表实体
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners({RoleUserRelListener.class})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_role_user_rel")
public class RoleUserRel implements ICreater {
    /**
     * 表ID、主键、供其他表做外键
     */
    private Long id;

    /**
     * 角色ID
     */
    private Long roleId;

    /**
     * 登录用户ID
     */
    private Long userId;

    /**
     * 租户id
     */
    private Long tenantId;

    private String createrId;

    private String createrName;

    /**
     * 新建日期
     */
    private Date createTime;

    /**
     * 角色
     */
    @JsonIgnore
    private Role role;

    /**
     * 用户
     */
    @JsonIgnore
    private User user;

    // The primary key is filled on persist by the named snowflake generator class, so callers
    // normally leave it null until the row is saved.
    @Id
    @Column(name = "id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "role_id", nullable = false)
    public Long getRoleId() {
        // A roleId of zero or below reads back as null: setRoleId(0L) followed by getRoleId()
        // gives null, and the provider reads the value through this same getter.
        return this.roleId != null && this.roleId > 0L ? this.roleId : null;
    }

    @Basic
    @Column(name = "user_id", nullable = false)
    public Long getUserId() {
        // Same guard as getRoleId: only a positive userId is returned, and anything else reads as
        // null.
        return this.userId != null && this.userId > 0L ? this.userId : null;
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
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

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * @see Role
     */
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "role_id", foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT), insertable = false, updatable = false)
    public Role getRole() {
        // Loaded lazily as the real Role rather than a proxy; the join column is neither
        // insertable nor updatable, so assigning a Role never changes role_id, and no foreign key
        // constraint is declared for it.
        return role;
    }

    /**
     * @see User
     */
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id", foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT), insertable = false, updatable = false)
    public User getUser() {
        // Mirrors getRole for user_id: assigning a User leaves the stored user_id untouched, so
        // change the link with setUserId.
        return user;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoleUserRel)) return false;

        RoleUserRel that = (RoleUserRel) o;
        // Once saved, identity is the id alone; while both sides are unsaved, two links are equal
        // when their raw roleId and userId fields match, so (id null, role 5, user 7) equals
        // another (null, 5, 7) but not one with id 42.
        if (this.id == null) {
            if (that.id != null) {
                return false;
            }
            return Objects.equals(this.roleId, that.roleId) && Objects.equals(this.userId, that.userId);
        }
        return this.id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares: the id when present, otherwise the role and
        // user ids.
        if (this.id != null) {
            return Objects.hash(this.id);
        }
        return Objects.hash(this.roleId, this.userId);
    }

    @Override
    public String toString() {
        // Reads fields only, so printing never touches the lazy role or user.
        return "RoleUserRel{" + "id=" + this.id + ", roleId=" + this.roleId + ", userId=" + this.userId + '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    @Override
    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonIgnore
    public void setRole(Role role) {
        this.role = role;
    }

    @JsonIgnore
    public void setUser(User user) {
        this.user = user;
    }
}
