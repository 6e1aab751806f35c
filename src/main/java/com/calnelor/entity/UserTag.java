/*
 * Stores one named tag value per user in the sys_user_tag table and controls how that value is
 * read and written as JSON. JPA mapping annotations sit on the getters, so the provider reads and
 * writes entity state through the accessors, and the field annotations only steer Jackson.
 * Equality and hashing use the owning user id and tag name rather than the generated key. Creator
 * and updater columns are set through setters overridden from IOperator and are hidden from JSON,
 * and the registered listener is invoked by the provider on lifecycle events.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.jpa.listener.UserTagListener;
import com.calnelor.tenant.security.core.domain.IOperator;

import io.geewit.core.jackson.view.View;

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
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Generated INSERT statements list only non-null columns, so a column left null keeps its database
 * default, and UPDATE statements list only changed columns; the ignored properties keep proxy
 * internals out of JSON, and unknown incoming properties are dropped instead of failing.
 */
@DynamicInsert
@DynamicUpdate
@Entity
@EntityListeners(UserTagListener.class)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@Table(name = "sys_user_tag")
public class UserTag implements IOperator {

    // Because @Id is placed on getId, the mapping uses property access, so JPA mapping annotations
    // belong on the getters and the annotations on these fields affect only Jackson.
    @JsonView(View.class)
    private Long id;
    
    // userId has neither @JsonView nor @JsonIgnore, so whether it is written under View depends on
    // the mapper's default view inclusion setting; it is also the property that actually writes
    // the user_id column.
    private Long userId;
    
    @JsonView(View.class)
    private String tagName;
    
    @JsonView(View.class)
    private String tagValue;
    
    // The audit fields are ignored by Jackson in both directions, so a request body cannot set
    // them and they change only through their setters.
    @JsonIgnore
    private String createrId;
    
    @JsonIgnore
    private String createrName;
    
    // DateTimeFormat governs Spring's binding of request parameters, while JsonFormat fixes the
    // JSON pattern and the GMT+8 zone.
    @JsonIgnore
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    
    @JsonIgnore
    private String updaterId;
    
    @JsonIgnore
    private String updaterName;
    
    @JsonIgnore
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
    
    // Kept out of JSON so that serializing a tag does not force the lazy user to load.
    @JsonIgnore
    private User user;
    
    // The key is produced by the generator class named in @GenericGenerator and is stored in
    // user_tag_id.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "user_tag_id")
    public Long getId() {
        return this.id;
    }

    @Basic
    @Column(name = "user_id")
    public Long getUserId() {
        return userId;
    }

    @Basic
    @Column(name = "tag_name")
    public String getTagName() {
        return tagName;
    }

    @Basic
    @Column(name = "tag_value")
    public String getTagValue() {
        return tagValue;
    }

    // The creator columns are updatable = false, so once a row is inserted no UPDATE changes them,
    // even if these setters are called on a managed entity.
    @Basic
    @Column(name = "create_user_id", updatable = false)
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name", updatable = false)
    public String getCreaterName() {
        return createrName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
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

    // This association shares the user_id column with userId but is insertable = false and
    // updatable = false, so assigning a User alone does not change the stored key. NO_CONSTRAINT
    // stops schema generation from creating a foreign key, and LAZY with NO_PROXY defers loading
    // of the user until first access.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public User getUser() {
        return this.user;
    }
    

    // Two tags are equal when they have the same userId and tagName, whatever their id or value.
    // For example, a tag with userId 7 and name "level" equals another with 7 and "level" even if
    // one is unsaved. The getClass check means a proxy subclass never equals a plain instance.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        UserTag userTag = (UserTag) o;
        return Objects.equals(this.userId, userTag.userId) && 
               Objects.equals(this.tagName, userTag.tagName);
    }
 
    // Hashes the same pair that equals compares, so changing userId or tagName while the tag is in
    // a hash-based collection leaves it in the wrong bucket.
    @Override
    public int hashCode() {
        return Objects.hash(this.userId, this.tagName);
    }

    // @JsonView on the setters limits which properties Jackson deserializes when a reader is built
    // with a view.
    @JsonView(View.class)
    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @JsonView(View.class)
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
    
    @JsonView(View.class)
    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    // These @Override setters implement IOperator, so the creator and updater details can be set
    // through an IOperator reference.
    @Override
    @JsonIgnore
    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    @Override
    @JsonIgnore
    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }
    
    @JsonIgnore
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    
    @Override
    @JsonIgnore
    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    @Override
    @JsonIgnore
    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    @JsonIgnore
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    
    // This changes only the in-memory association, because the persisted user_id follows userId,
    // so keep the two consistent.
    @JsonIgnore
    public void setUser(User user) {
        this.user = user;
    }
}
