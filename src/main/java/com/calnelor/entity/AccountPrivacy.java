/*
 * JPA entity for table sys_account_privacy that links an account id to an agreement id, with
 * creator and updater columns satisfying IOperator. Mapping annotations sit on the getters, so
 * Hibernate uses property access and reads and writes state through these accessors.
 * AccountPrivacyListener receives the entity's lifecycle callbacks. DynamicInsert leaves null
 * columns out of inserts and DynamicUpdate writes only changed columns. JSON output skips the
 * Hibernate proxy properties, and unknown JSON fields are ignored on input.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.AccountPrivacyListener;
import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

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

/**
 * 账号隐私协议
 */
@Entity
@Table(name = "sys_account_privacy")
@EntityListeners(AccountPrivacyListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class AccountPrivacy implements IOperator {
    private Long id;
    private Long accountId;
    private Long agreementId;
    private String createrId;
    private String createrName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;

    // The id comes from the SnowflakeGenerator class named in GenericGenerator; because the
    // generator name refers to that definition, the class produces the value rather than a
    // database table or sequence.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "account_id")
    public Long getAccountId() {
        return accountId;
    }

    @Basic
    @Column(name = "agreement_id")
    public Long getAgreementId() {
        return agreementId;
    }

    // Creator and updater properties map to create_user_* and update_user_* columns, so Java
    // property names differ from column names.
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

    // TIMESTAMP keeps the time of day as well as the date in create_time, and the same holds for
    // update_time.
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

    // Setters carry no annotations; under property access Hibernate calls them to fill the entity
    // when loading a row.
    public void setId(Long id) {
        this.id = id;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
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
}
