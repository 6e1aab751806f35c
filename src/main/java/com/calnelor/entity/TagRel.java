/*
 * Maps one row of bss_tag_rel, which pairs a tag (tag_id) with a target record identified by
 * entity_id and entity_type, and holds creator, updater, timestamp and deleted columns. Because
 * @Id sits on a getter, JPA uses property access and reads and writes state through the getters
 * and setters rather than the fields. Each association column is also exposed as a plain Long, and
 * only these plain properties write the shared columns.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.jpa.listener.TagRelListener;
import com.calnelor.tenant.security.core.domain.IOperator;

import io.geewit.core.jackson.view.View;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * TagRelListener receives this entity's lifecycle callbacks. DynamicInsert leaves null properties
 * out of the INSERT, so those columns take their database defaults. DynamicUpdate writes only the
 * columns whose values changed since loading.
 */
@Entity
@Table(name = "bss_tag_rel")
@EntityListeners(TagRelListener.class)
@DynamicInsert
@DynamicUpdate
public class TagRel implements IOperator {

    /**
     * The fields carry only Jackson annotations and their JPA mapping lives on the getters, so a
     * new persistent property needs its annotations on its getter.
     */
    private Long id;

    private Long tagId;

    @JsonIgnore
    private Integer entityType;

    @JsonIgnore
    private Long entityId;

    @JsonIgnore
    private Boolean deleted;

    @JsonIgnore
    private String createrId;

    @JsonIgnore
    private String createrName;

    @JsonIgnore
    private Date createTime;

    @JsonIgnore
    private String updaterId;

    @JsonIgnore
    private String updaterName;

    @JsonIgnore
    private Date updateTime;

    @JsonIgnore
    private Tenant tenant;

    @JsonIgnore
    private Company company;

    private Tag tag;

    /**
     * No generator is declared, so JPA will not assign the id; it must hold a value when the
     * entity is persisted.
     */
    @Id
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "entity_id")
    public Long getEntityId() {
        return entityId;
    }

    @Basic
    @Column(name = "entity_type")
    public Integer getEntityType() {
        return entityType;
    }

    @Basic
    @Column(name = "tag_id")
    public Long getTagId() {
        return tagId;
    }

    @Basic
    @Column(name = "deleted")
    public Boolean getDeleted() {
        return deleted;
    }

    @Basic
    @Column(name = "creater_id")
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "creater_name")
    public String getCreaterName() {
        return createrName;
    }

    /**
     * Stored as a full TIMESTAMP. The format annotations set the text form to yyyy-MM-dd HH:mm:ss,
     * and Jackson renders it in GMT+8, so an instant at 00:30 UTC appears as 08:30 that day.
     */
    @ApiModelProperty(value = ("创建时间"))
    @JsonView(View.class)
    @org.springframework.format.annotation.DateTimeFormat(pattern = ("yyyy-MM-dd HH:mm:ss"))
    @JsonFormat(pattern = ("yyyy-MM-dd HH:mm:ss"), timezone = "GMT+8")
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    @Basic
    @Column(name = "updater_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "updater_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @ApiModelProperty(value = ("创建时间"))
    @JsonView(View.class)
    @org.springframework.format.annotation.DateTimeFormat(pattern = ("yyyy-MM-dd HH:mm:ss"))
    @JsonFormat(pattern = ("yyyy-MM-dd HH:mm:ss"), timezone = "GMT+8")
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Tenant and company both join on entity_id, so each resolves to the row whose id equals
     * entityId. Because insertable and updatable are false, that column is written only through
     * setEntityId. NO_CONSTRAINT stops schema generation from adding a foreign key, and NO_PROXY
     * loads the association lazily without a proxy object.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "entity_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Tenant getTenant() {
        return tenant;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "entity_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Company getCompany() {
        return company;
    }

    /**
     * Read-only view of tag_id: assigning a Tag here does not change the stored column, which is
     * written only from tagId.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "tag_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Tag getTag() {
        return tag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    @JsonIgnore
    public void setEntityType(Integer entityType) {
        this.entityType = entityType;
    }

    @JsonIgnore
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    @JsonIgnore
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * The creator and updater setters implement IOperator, so code holding only that interface can
     * record who created or last changed the row.
     */
    @JsonIgnore
    @Override
    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    @JsonIgnore
    @Override
    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    @JsonIgnore
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonIgnore
    @Override
    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    @JsonIgnore
    @Override
    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    @JsonIgnore
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    @JsonIgnore
    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    @JsonIgnore
    public void setCompany(Company company) {
        this.company = company;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

}
