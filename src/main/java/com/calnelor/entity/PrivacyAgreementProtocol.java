/*
 * Maps one row of sys_privacy_agreement_protocol onto fields inherited from
 * PrivacyAgreementProtocolDto; the overridden getters only add mapping and JSON view annotations
 * and return the superclass values. The one attribute declared here, privacyAgreement, is a lazy
 * many-to-one that shares the agreement_id column with agreementId but never writes it.
 * privacyAgreement is read and written through $$_hibernate_read_ and $$_hibernate_write_, which
 * use the Hibernate interceptor when one is present and record changes in a lazily created field
 * tracker. Within this class, no other attribute is routed that way.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.conf.PrivacyAgreementProtocolDto;

import io.geewit.core.jackson.view.View;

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
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * 系统隐私协议
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_privacy_agreement_protocol")
public class PrivacyAgreementProtocol extends PrivacyAgreementProtocolDto implements Serializable, ManagedEntity,
		PersistentAttributeInterceptable, SelfDirtinessTracker {
	/**
	 * 隐私协议
	 */
	@JsonView({View.class})
	@JsonBackReference
	private PrivacyAgreement privacyAgreement;
	// Bookkeeping that Hibernate fills while the instance is managed; JPA and Java serialization
	// both skip it.
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	// The id is assigned on persist by the class named in @GenericGenerator. @GeneratedValue
	// refers to that generator by name, so the two generator names must match.
	@Id
	@Column(name = "id", nullable = false)
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	@JsonView({View.class})
	public Long getId() {
		return super.getId();
	}

	// This is the only writable mapping of agreement_id, because the association below is
	// read-only on that column.
	@Basic
	@Column(name = "agreement_id", nullable = false)
	@JsonView({View.class})
	public Long getAgreementId() {
		return super.getAgreementId();
	}

	@Basic
	@Column(name = "title", nullable = false)
	@JsonView({View.class})
	public String getTitle() {
		return super.getTitle();
	}

	// url is the only column here without nullable = false.
	@Basic
	@Column(name = "url")
	@JsonView({View.class})
	public String getUrl() {
		return super.getUrl();
	}

	@Basic
	@Column(name = "ordinal", nullable = false)
	@JsonView({View.class})
	public Integer getOrdinal() {
		return super.getOrdinal();
	}

	// With insertable and updatable set to false, setting privacyAgreement alone changes no
	// column, so agreementId must carry the same id. NO_CONSTRAINT stops schema generation from
	// creating a foreign key, and NO_PROXY with LAZY loads the value through the interceptor on
	// first read instead of returning a proxy.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "agreement_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@LazyToOne(LazyToOneOption.NO_PROXY)
	public PrivacyAgreement getPrivacyAgreement() {
		return $$_hibernate_read_privacyAgreement();
	}

	// Jackson leaves this property out of its output because the field carries @JsonBackReference,
	// and writes still pass through change tracking.
	@JsonView({View.class})
	public void setPrivacyAgreement(PrivacyAgreement privacyAgreement) {
		$$_hibernate_write_privacyAgreement(privacyAgreement);
	}

	public Object $$_hibernate_getEntityInstance() {
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		$$_hibernate_entityEntryHolder = entry;
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
		$$_hibernate_previousManagedEntity = entity;
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
		$$_hibernate_nextManagedEntity = entity;
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return $$_hibernate_attributeInterceptor;
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		$$_hibernate_attributeInterceptor = interceptor;
	}

	// Creates the tracker on the first recorded change; from this class only privacyAgreement
	// writes reach it.
	public void $$_hibernate_trackChange(String attributeName) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	// Returns an empty array when no change was ever recorded.
	public String[] $$_hibernate_getDirtyAttributes() {
		return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			$$_hibernate_tracker.clear();
		}
	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	// The no-op collection tracker is returned, so no collection changes are tracked for this
	// entity.
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return NoopCollectionTracker.INSTANCE;
	}

	// With an interceptor set, this read can load the lazy agreement; the result is stored in the
	// field so later reads reuse it.
	public PrivacyAgreement $$_hibernate_read_privacyAgreement() {
		if ($$_hibernate_getInterceptor() != null) {
			privacyAgreement = (PrivacyAgreement) $$_hibernate_getInterceptor()
					.readObject(this, "privacyAgreement", privacyAgreement);
		}
		return privacyAgreement;
	}

	// For non-null objects Objects.deepEquals calls equals on the new value, so an equal but
	// distinct PrivacyAgreement records no change, while null to an agreement, or the reverse, is
	// always recorded.
	public void $$_hibernate_write_privacyAgreement(PrivacyAgreement agreement) {
		if (!Objects.deepEquals(agreement, privacyAgreement)) {
			$$_hibernate_trackChange("privacyAgreement");
		}
		if ($$_hibernate_getInterceptor() != null) {
			privacyAgreement = (PrivacyAgreement) $$_hibernate_getInterceptor()
					.writeObject(this, "privacyAgreement", privacyAgreement, agreement);
			return;
		}
		privacyAgreement = agreement;
	}
}
