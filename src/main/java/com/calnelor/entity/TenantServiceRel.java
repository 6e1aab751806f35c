/*
 * Maps one row of bss_tenant_service_rel, which links a tenant to a service package, onto the
 * fields inherited from TenantServicePackageDto. The column getters override the parent's getters
 * only to carry JPA mappings, and they return super's values. Because @Id sits on a getter, JPA
 * uses property access: only the annotated getters define columns, and the @Transient getters
 * expose extra values that are never stored. The lazy tenant and servicePackage associations pass
 * through interceptor-aware read and write methods. Those methods feed the class's own dirty
 * tracker, which Hibernate queries and resets through the SelfDirtinessTracker methods.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.tenant.TenantServicePackageDto;
import com.calnelor.jpa.listener.TenantServiceRelListener;

import io.geewit.core.jackson.view.View;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name = "bss_tenant_service_rel", indexes = {
		@Index(name = "idx_service_create_time", columnList = "create_time"),
		@Index(name = "idx_service_update_time", columnList = "update_time"),
		@Index(name = "idx_tenant_id", columnList = "tenant_id"),
		@Index(name = "id", columnList = "id", unique = true),
})
@NamedEntityGraphs(
        @NamedEntityGraph(name = TenantServiceRel.NAMED_ENTITY_GRAPH_DEFAULT, attributeNodes = {
                @NamedAttributeNode("tenant"),
                @NamedAttributeNode("servicePackage")
        })
)
@DynamicInsert
@DynamicUpdate
@EntityListeners(TenantServiceRelListener.class)
public class TenantServiceRel extends TenantServicePackageDto implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
	// Callers pass this name to request the entity graph that fetches tenant and servicePackage
	// with the row, overriding their lazy mapping for that one query.
	public static final String NAMED_ENTITY_GRAPH_DEFAULT = "tenantServiceRel.graph";

    // Associations.
	@JsonView(View.Info.class)
    private ServicePackage servicePackage;

    // Backing store for the lazy tenant association. In this class it is read and written only
    // through $$_hibernate_read_tenant and $$_hibernate_write_tenant, so the interceptor can load
    // it and changes get tracked.
    @JsonView(View.Info.class)
	private Tenant tenant;

    // Held in memory only: its getter is @Transient, and both the field and the setter are
    // @JsonIgnore, so the value is neither stored nor serialized.
    @JsonIgnore
    private Long resourcesetId;

    // Filled through the setters below, never loaded from a column, because their getters are
    // @Transient.
    @JsonView(View.Info.class)
    private String servicePackageName;

    @JsonView(View.Info.class)
    private String servicePackageCode;

    // Hibernate's bookkeeping entry for this instance in a persistence context. It is both
    // transient and @Transient, so it is neither serialized nor persisted.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    // Hibernate's persistence context uses these previous and next links to chain the entities it
    // manages.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    // Null when no interceptor is attached; in that case association reads and writes go straight
    // to the fields.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    // Created lazily by trackChange or suspendDirtyTracking, so null means nothing has been
    // recorded yet.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    public TenantServiceRel() {
    }

    // Putting @Id on this getter is what makes JPA use property access for the whole entity. On
    // persist, the key comes from the generator class named in @GenericGenerator.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return super.getId();
    }

    // tenant_id is written only through this scalar mapping. The tenant association maps the same
    // column with insertable and updatable false, so assigning a different Tenant object alone
    // leaves the stored id unchanged; change the tenant id too. The same holds for
    // service_package_id below.
    @Column(name = "tenant_id", nullable = false)
    public Long getTenantId() {
        return super.getTenantId();
    }

    @Column(name = "service_package_id", nullable = false)
    public Long getServicePackageId() {
        return super.getServicePackageId();
    }

    @Column(name = "status")
    public Integer getStatus() {
        return super.getStatus();
    }

    @Column(name="deleted")
    public Integer getDeleted() {
        return super.getDeleted();
    }

    // With updatable = false, the creator fields and create_time keep their inserted values. Later
    // changes to them are left out of UPDATE statements.
    @Column(name = "create_user_id", updatable = false, length = 50)
    public String getCreaterId() {
        return super.getCreaterId();
    }

    @Column(name = "create_user_name", updatable = false, length = 50)
    public String getCreaterName() {
        return super.getCreaterName();
    }

    // The same pattern applies both when binding request input and when writing JSON. JSON output
    // uses the GMT+8 zone whatever the server's zone is.
    @Column(name = "create_time", updatable = false)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public Date getCreateTime() {
        return super.getCreateTime();
    }

    @Column(name = "update_user_id", length = 50)
    public String getUpdaterId() {
        return super.getUpdaterId();
    }

    @Column(name = "update_user_name", length = 50)
    public String getUpdaterName() {
        return super.getUpdaterName();
    }

    @Column(name = "update_time")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public Date getUpdateTime() {
        return super.getUpdateTime();
    }

    @Column(name = "comments")
	 public String getComments() {
        return super.getComments();
    }

	// Associations
	@JsonIgnore
	@LazyToOne(LazyToOneOption.NO_PROXY)
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "tenant_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	public Tenant getTenant() {
		// With lazy fetch and NO_PROXY, no proxy is placed in the field; the interceptor loads the
		// Tenant on the first read. The getter is @JsonIgnore, so serializing the entity does not
		// trigger that load.
		return this.$$_hibernate_read_tenant();
	}
    // Goes through the write method, so a different value marks "tenant" dirty; the tenant_id
    // column itself is not written from here.
    public void setTenant(final Tenant tenant) {
        this.$$_hibernate_write_tenant(tenant);
    }
	  
	@JsonIgnore
	@LazyToOne(LazyToOneOption.NO_PROXY)
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "service_package_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	public ServicePackage getServicePackage() {
		return this.$$_hibernate_read_servicePackage();
	}
	public void setServicePackage(final ServicePackage servicePackage) {
        this.$$_hibernate_write_servicePackage(servicePackage);
    }

    // Exposes the inherited value read-only. @Transient keeps it out of the mapping, so it is not
    // loaded from the tenant join.
    @Transient
    public String getTenantName() {
        return super.getTenantName();
    }

    @Transient
    public String getServicePackageName() {
        return this.servicePackageName;
    }

    @Transient
    public String getServicePackageCode() {
        return this.servicePackageCode;
    }

    @Transient
    public String getTenantCode() {
        return super.getTenantCode();
    }

    @Transient
    public Long getResourcesetId() {
        return this.resourcesetId;
    }

    @JsonIgnore
    public void setResourcesetId(Long resourcesetId) {
        this.resourcesetId = resourcesetId;
    }

    @JsonView(View.Info.class)
    public void setServicePackageName(String servicePackageName) {
        this.servicePackageName = servicePackageName;
    }

    @JsonView(View.Info.class)
    public void setServicePackageCode(String servicePackageCode) {
        this.servicePackageCode = servicePackageCode;
    }

    // The entity is its own managed wrapper, so Hibernate gets back this same instance.
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        this.$$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        this.$$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    // On a fresh instance the first call creates the tracker. For example, calls with "tenant" and
    // then "servicePackage" leave it holding both names.
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // With no tracker yet, the result is an empty array, never null; otherwise it is the
        // tracker's recorded names.
        String[] result = null;
        {
            final DirtyTracker localTracker = $$_hibernate_tracker;
            result = localTracker == null
                    ? new String[0]
                    : localTracker.get();
        }
        return result;
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        // False both when no tracker exists and when one exists but holds no names.
        final DirtyTracker localTracker = $$_hibernate_tracker;
        return localTracker != null
                && !localTracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // Nothing to clear if no tracker was ever created. The tracker object is kept and reused
        // afterwards.
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Creates the tracker first, so the suspend flag has a place to live before any change is
        // recorded.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // No collection attributes are mapped here, so a shared no-op tracker answers for
        // collections.
        return NoopCollectionTracker.INSTANCE;
    }

    public ServicePackage $$_hibernate_read_servicePackage() {
        // With an interceptor attached, readObject may return the loaded ServicePackage in place
        // of the unloaded field. Storing the result makes later reads use it. Without an
        // interceptor the field is returned as is, possibly null.
        if ($$_hibernate_getInterceptor() != null) {
            this.servicePackage = (ServicePackage) $$_hibernate_getInterceptor().readObject(this, "servicePackage", this.servicePackage);
        }
        return this.servicePackage;
    }

    public void $$_hibernate_write_servicePackage(ServicePackage servicePackage) {
        // deepEquals is true for two nulls or for objects equal by equals. So setting the same
        // package again, or null over null, records no change, while a different value adds
        // "servicePackage" to the dirty names.
        if (!Objects.deepEquals(servicePackage, this.servicePackage)) {
            $$_hibernate_trackChange("servicePackage");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor sees both the old and the new value, and whatever it returns becomes
            // the stored value.
            this.servicePackage = (ServicePackage) $$_hibernate_getInterceptor().writeObject(this, "servicePackage", this.servicePackage, servicePackage);
        } else {
            this.servicePackage = servicePackage;
        }
    }
    // Same steps as the servicePackage read: the interceptor may load the Tenant, and the result
    // is cached in the field.
    public Tenant $$_hibernate_read_tenant() {
        if ($$_hibernate_getInterceptor() != null) {
            this.tenant = (Tenant) $$_hibernate_getInterceptor().readObject(this, "tenant", this.tenant);
        }
        return this.tenant;
    }

    // Same steps as the servicePackage write, with the change recorded under the name "tenant".
    public void $$_hibernate_write_tenant(Tenant tenant) {
        if (!Objects.deepEquals(tenant, this.tenant)) {
            $$_hibernate_trackChange("tenant");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.tenant = (Tenant) $$_hibernate_getInterceptor().writeObject(this, "tenant", this.tenant, tenant);
        } else {
            this.tenant = tenant;
        }
    }
}
