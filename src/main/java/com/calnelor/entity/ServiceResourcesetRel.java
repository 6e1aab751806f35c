/*
 * Maps one row of bss_service_resourceset_rel, a link between a service package id and a
 * resourceset id with a generated id and a creator name, as a JPA entity. Because @Id sits on a
 * getter, Hibernate reads and writes state through the getters and setters, so the annotations on
 * the getters are what count. Both lazy associations reuse the id columns read-only, so a link is
 * changed only by setting the ids. The name and code fields are in-memory extras that are never
 * stored or sent as JSON.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * Dynamic insert and update make the SQL list only non-null columns on insert and only changed
 * columns on update; the ignored JSON names are the handler properties Hibernate adds to lazy
 * proxies and enhanced objects.
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_service_resourceset_rel")
@JsonIgnoreProperties(value = {
        "hibernateLazyInitializer",
        "handler",
        "fieldHandler"
}, ignoreUnknown = true)
public class ServiceResourcesetRel implements Serializable {
    private Long id;
    private Long servicePackageId;
    private Long resourcesetId;
    private String createUserName;
    @JsonIgnore
    private Resourceset resourceset;
    @JsonIgnore
    private ServicePackage servicePackage;

    // These four values are not persisted and are hidden from JSON; they stay null unless a caller
    // fills them through the setters.
    @JsonIgnore
    @Transient
    private transient String servicePackageName;
    @JsonIgnore
    @Transient
    private transient String servicePackageCode;
    @JsonIgnore
    @Transient
    private transient String resourcesetName;
    @JsonIgnore
    @Transient
    private transient String resourcesetCode;

    // The GenericGenerator named here supplies ids through the SnowflakeGenerator class, and its
    // @Id placement fixes property access for the entity.
    @Id
    @Column(name = "id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "service_package_id", nullable = false)
    public Long getServicePackageId() {
        // Zero or negative ids read back as null, for Hibernate too, since it reads through this
        // getter; for example 0L or -3L gives null, while equals and hashCode still see the raw
        // field.
        return servicePackageId != null && servicePackageId > 0 ? servicePackageId : null;
    }

    @Basic
    @Column(name = "resourceset_id", nullable = false)
    public Long getResourcesetId() {
        return resourcesetId != null && resourcesetId > 0 ? resourcesetId : null;
    }

    @Basic
    @Column(name = "create_user_name", updatable = false)
    public String getCreateUserName() {
        return createUserName;
    }

    // Loaded on first call without a proxy; it shares service_package_id with the plain id but
    // cannot write it, and no foreign key constraint is generated for it.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "service_package_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public ServicePackage getServicePackage() {
        return servicePackage;
    }

    // Shares resourceset_id with the plain id in the same read-only way, so setting this object
    // alone never changes the stored column.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "resourceset_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Resourceset getResourceset() {
        return resourceset;
    }

    @Transient
    public String getServicePackageName() {
        return servicePackageName;
    }

    @Transient
    public String getServicePackageCode() {
        return servicePackageCode;
    }

    @Transient
    public String getResourcesetName() {
        return resourcesetName;
    }

    @Transient
    public String getResourcesetCode() {
        return resourcesetCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceResourcesetRel)) return false;
        ServiceResourcesetRel that = (ServiceResourcesetRel) o;
        // Without an id, two links with the same pair are equal: new links with package 1 and
        // resourceset 2 match, but once one gets id 10 they no longer do.
        if (this.id == null) {
            if (that.id != null) {
                return false;
            } else {
                return Objects.equals(this.servicePackageId, that.servicePackageId) &&
                        Objects.equals(this.resourcesetId, that.resourcesetId);
            }
        }
        return this.id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // The hash switches from the id pair to the id once an id is set.
        if (this.id != null) {
            return Objects.hash(this.id);
        }
        return Objects.hash(this.servicePackageId, this.resourcesetId);
    }

    @Override
    public String toString() {
        // Only plain fields are printed, so no lazy association is touched.
        return "ServiceResourcesetRel{" +
                "id=" + id +
                ", servicePackageId=" + servicePackageId +
                ", resourcesetId=" + resourcesetId +
                ", createUserName=" + createUserName +
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    // The raw value is kept as given; the getter turns a non-positive id into null.
    public void setServicePackageId(Long servicePackageId) {
        this.servicePackageId = servicePackageId;
    }

    public void setResourcesetId(Long resourcesetId) {
        this.resourcesetId = resourcesetId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    @JsonIgnore
    public void setResourceset(Resourceset resourceset) {
        this.resourceset = resourceset;
    }

    @JsonIgnore
    public void setServicePackage(ServicePackage servicePackage) {
        this.servicePackage = servicePackage;
    }

    @JsonIgnore
    public void setServicePackageName(String servicePackageName) {
        this.servicePackageName = servicePackageName;
    }

    @JsonIgnore
    public void setServicePackageCode(String servicePackageCode) {
        this.servicePackageCode = servicePackageCode;
    }

    @JsonIgnore
    public void setResourcesetName(String resourcesetName) {
        this.resourcesetName = resourcesetName;
    }

    @JsonIgnore
    public void setResourcesetCode(String resourcesetCode) {
        this.resourcesetCode = resourcesetCode;
    }

}
