/*
 * Snapshots IAB TCF consent values from SharedPreferences in the constructor and afterwards
 * answers, per consent purpose, whether it may be used. Integers default to -1 and strings to
 * empty when a key is missing or holds another type. isPurposeAllowed weighs the publisher
 * restriction, a purpose-one shortcut and the purpose's legal basis, then hands off to
 * hasPurposeConsent or hasLegitimateInterest. Those checks also record a status character for four
 * tracked purposes in statusChars, mutable state shared across calls, so one call's record can
 * block later ones.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;

public final class TcfConsentReader {
    public final int advertiserConsentMode;
    // Per-purpose status codes stored as ASCII digits; slot 0 is set to '2' once read.
    public final char[] statusChars;
    public final CountryCode countryCode;
    public final FrozenMap restrictions;
    public final String purposeConsents;
    public final boolean vendorConsents;
    public final String purposeLegitimateInterests;
    public final boolean vendorLegitimateInterests;
    public final FrozenMap purposeTypes;
    public final String publisherCc;
    public final int gdprApplies;
    public final int purposeOneTreatment;
    public final int cmpSdkId;
    public final int policyVersion;
    public final boolean hasConsentString;
    public static final FrozenList consentKeys = FrozenLists.of("Version", "GoogleConsent", "VendorConsent", "VendorLegitimateInterest", "gdprApplies", "EnableAdvertiserConsentMode", "PolicyVersion", "PurposeConsents", "PurposeOneTreatment", "Purpose1", "Purpose3", "Purpose4",
            new String[]{"Purpose7", "CmpSdkID", "PublisherCC", "PublisherRestrictions1", "PublisherRestrictions3", "PublisherRestrictions4", "PublisherRestrictions7", "AuthorizePurpose1", "AuthorizePurpose3", "AuthorizePurpose4", "AuthorizePurpose7", "PurposeDiagnostics"});

    public TcfConsentReader(SharedPreferences sharedPreferences) {
        // Alternating purpose / legal basis pairs.
        Object[] purposeEntries = new Object[14];
        purposeEntries[0] = ConsentPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE;
        purposeEntries[1] = LegalBasis.CONSENT;
        purposeEntries[2] = ConsentPurpose.IAB_TCF_PURPOSE_SELECT_BASIC_ADS;
        purposeEntries[3] = LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST;
        purposeEntries[4] = ConsentPurpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE;
        purposeEntries[5] = LegalBasis.CONSENT;
        purposeEntries[6] = ConsentPurpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS;
        purposeEntries[7] = LegalBasis.CONSENT;
        purposeEntries[8] = ConsentPurpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE;
        purposeEntries[9] = LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST;
        purposeEntries[10] = ConsentPurpose.IAB_TCF_PURPOSE_APPLY_MARKET_RESEARCH_TO_GENERATE_AUDIENCE_INSIGHTS;
        purposeEntries[11] = LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST;
        purposeEntries[12] = ConsentPurpose.IAB_TCF_PURPOSE_DEVELOP_AND_IMPROVE_PRODUCTS;
        purposeEntries[13] = LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST;
        // Seven purposes, each mapped to the legal basis whose ordinal isPurposeAllowed switches
        // on.
        FrozenMap purposeMap = FrozenMap.create(7, purposeEntries, null);
        int sizeHint = FrozenSet.sizeHint;
        // Compared against the publisher country code in the purpose-one shortcut of
        // isPurposeAllowed.
        CountryCode switzerland = new CountryCode("CH");
        this.statusChars = new char[5];
        this.purposeTypes = purposeMap;
        this.countryCode = switzerland;
        // Records only whether the consent string key exists; its value is never read here.
        this.hasConsentString = sharedPreferences.contains("IABTCF_TCString");
        // -1 stands for both a missing key and a value stored with another type; the same holds
        // for the four ints below.
        int sdkId = -1;
        try {
            sdkId = sharedPreferences.getInt("IABTCF_CmpSdkID", -1);
        } catch (ClassCastException unused) {
            // stored with another type; keep the default
        }
        this.cmpSdkId = sdkId;
        int version = -1;
        try {
            version = sharedPreferences.getInt("IABTCF_PolicyVersion", -1);
        } catch (ClassCastException unused) {
            // stored with another type; keep the default
        }
        this.policyVersion = version;
        int applies = -1;
        try {
            applies = sharedPreferences.getInt("IABTCF_gdprApplies", -1);
        } catch (ClassCastException unused) {
            // stored with another type; keep the default
        }
        this.gdprApplies = applies;
        int treatment = -1;
        try {
            treatment = sharedPreferences.getInt("IABTCF_PurposeOneTreatment", -1);
        } catch (ClassCastException unused) {
            // stored with another type; keep the default
        }
        this.purposeOneTreatment = treatment;
        int consentMode = -1;
        try {
            consentMode = sharedPreferences.getInt("IABTCF_EnableAdvertiserConsentMode", -1);
        } catch (ClassCastException unused) {
            // stored with another type; keep the default
        }
        this.advertiserConsentMode = consentMode;
        this.publisherCc = readString(sharedPreferences, "IABTCF_PublisherCC");
        MapBuilder builder = MapFactory.builder();
        // The key set is built lazily and cached on the map, so later reads reuse it.
        FrozenSet keys = this.purposeTypes.keySetCache;
        if (keys == null) {
            keys = this.purposeTypes.createKeySet();
            this.purposeTypes.keySetCache = keys;
        }
        Iterator it = keys.elementIterator();
        while (it.hasNext()) {
            ConsentPurpose purpose = (ConsentPurpose) it.next();
            int purposeId = purpose.purposeId();
            // 28 is the length of the fixed prefix, so for purpose id 7 the capacity is 29,
            // matching IABTCF_PublisherRestrictions7 exactly.
            StringBuilder sb = new StringBuilder(String.valueOf(purposeId).length() + 28);
            sb.append("IABTCF_PublisherRestrictions");
            sb.append(purposeId);
            String restriction = readString(sharedPreferences, sb.toString());
            PurposeRestriction restrictionValue = PurposeRestriction.PURPOSE_RESTRICTION_UNDEFINED;
            // Only strings of at least 755 characters count, and just the character at index 754
            // is examined; shorter or empty strings leave the restriction UNDEFINED.
            if (!TextUtils.isEmpty(restriction) && restriction.length() >= 755) {
                int digit = Character.digit(restriction.charAt(754), 10);
                // A non-digit (digit -1), a 0, or a digit above the enum's value count gives
                // NOT_ALLOWED; 1 gives REQUIRE_CONSENT, 2 gives REQUIRE_LEGITIMATE_INTEREST, and
                // any other in-range digit stays UNDEFINED. For example 'x' yields NOT_ALLOWED and
                // '3' stays UNDEFINED.
                if (digit >= 0 && digit <= PurposeRestriction.values().length && digit != 0) {
                    if (digit == 1) {
                        restrictionValue = PurposeRestriction.PURPOSE_RESTRICTION_REQUIRE_CONSENT;
                    } else if (digit == 2) {
                        restrictionValue = PurposeRestriction.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST;
                    }
                } else {
                    restrictionValue = PurposeRestriction.PURPOSE_RESTRICTION_NOT_ALLOWED;
                }
            }
            builder.put(purpose, restrictionValue);
        }
        this.restrictions = builder.build(true);
        this.purposeConsents = readString(sharedPreferences, "IABTCF_PurposeConsents");
        String vendorConsentString = readString(sharedPreferences, "IABTCF_VendorConsents");
        // The vendor flag is true only when index 754 of a string of at least 755 characters is
        // '1'; anything else, including a missing key, gives false.
        if (!TextUtils.isEmpty(vendorConsentString) && vendorConsentString.length() >= 755) {
            this.vendorConsents = vendorConsentString.charAt(754) == '1';
        } else {
            this.vendorConsents = false;
        }
        this.purposeLegitimateInterests = readString(sharedPreferences, "IABTCF_PurposeLegitimateInterests");
        String vendorInterestString = readString(sharedPreferences, "IABTCF_VendorLegitimateInterests");
        if (!TextUtils.isEmpty(vendorInterestString) && vendorInterestString.length() >= 755) {
            this.vendorLegitimateInterests = vendorInterestString.charAt(754) == '1';
        } else {
            this.vendorLegitimateInterests = false;
        }
        this.statusChars[0] = '2';
    }

    /**
     * A missing key and a value of another type both come back as an empty string.
     */
    public static String readString(SharedPreferences sharedPreferences, String str) {
        try {
            return sharedPreferences.getString(str, "");
        } catch (ClassCastException unused) {
            return "";
        }
    }

    /**
     * Returns true only through the purpose-one shortcut or a granted consent or
     * legitimate-interest check; every other path returns false and records a status character for
     * the tracked purpose.
     */
    public final boolean isPurposeAllowed(ConsentPurpose purpose) {
        int index = statusIndex(purpose);
        char[] chars = this.statusChars;
        // Unless both gdprApplies and advertiserConsentMode are 1, the slot is pinned to '2';
        // every later write is skipped for a '2' slot, so once pinned it stays '2' for the
        // object's life.
        if (index > 0 && (this.gdprApplies != 1 || this.advertiserConsentMode != 1)) {
            chars[index] = '2';
        }
        int status;
        if (restrictionFor(purpose) == PurposeRestriction.PURPOSE_RESTRICTION_NOT_ALLOWED) {
            // 51 is '3' in ASCII; a publisher NOT_ALLOWED restriction rejects the purpose before
            // any consent is looked at.
            status = 51;
        } else {
            // Purpose one passes outright when its special treatment is 1 and the publisher
            // country is CH, regardless of the consent strings.
            if (purpose == ConsentPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE && this.purposeOneTreatment == 1
                    && this.countryCode.value.equals(this.publisherCc)) {
                if (index > 0 && chars[index] != '2') {
                    chars[index] = '1';
                }
                return true;
            }
            if (this.purposeTypes.containsKey(purpose)) {
                LegalBasis basis = (LegalBasis) this.purposeTypes.get(purpose);
                if (basis != null) {
                    PurposeRestriction requireLegitimateInterest = PurposeRestriction.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST;
                    PurposeRestriction requireConsent = PurposeRestriction.PURPOSE_RESTRICTION_REQUIRE_CONSENT;
                    // Ordinals 0 and 1 each use one basis but fail with '8' (56) when the
                    // restriction demands the other; ordinals 2 and 3 follow the restriction and
                    // otherwise default to consent or legitimate interest respectively. Any other
                    // ordinal, a null basis or an unmapped purpose gives '0' (48).
                    switch (basis.ordinal()) {
                        case 0:
                            if (restrictionFor(purpose) != requireLegitimateInterest) {
                                return hasPurposeConsent(purpose);
                            }
                            status = 56;
                            break;
                        case 1:
                            if (restrictionFor(purpose) != requireConsent) {
                                return hasLegitimateInterest(purpose);
                            }
                            status = 56;
                            break;
                        case 2:
                            if (restrictionFor(purpose) == requireLegitimateInterest) {
                                return hasLegitimateInterest(purpose);
                            }
                            return hasPurposeConsent(purpose);
                        case 3:
                            if (restrictionFor(purpose) == requireConsent) {
                                return hasPurposeConsent(purpose);
                            }
                            return hasLegitimateInterest(purpose);
                        default:
                            status = 48;
                            break;
                    }
                } else {
                    status = 48;
                }
            } else {
                status = 48;
            }
        }
        // Written only for tracked purposes whose slot is not pinned to '2'.
        if (index > 0 && chars[index] != '2') {
            chars[index] = (char) status;
        }
        return false;
    }

    // Consent flag followed by legitimate interest flag for the purpose, "0" where missing.
    public final String consentAndInterestFlags(ConsentPurpose purpose) {
        String consents = this.purposeConsents;
        // Purpose ids are 1-based: with purposeConsents "1011" and id 3, charAt(2) gives '1'; with
        // empty interests the result is "10".
        String consent = !TextUtils.isEmpty(consents) && consents.length() >= purpose.purposeId() ? String.valueOf(consents.charAt(purpose.purposeId() - 1)) : "0";
        String interests = this.purposeLegitimateInterests;
        String interest = !TextUtils.isEmpty(interests) && interests.length() >= purpose.purposeId() ? String.valueOf(interests.charAt(purpose.purposeId() - 1)) : "0";
        return String.valueOf(consent).concat(String.valueOf(interest));
    }

    /**
     * Status '4' (52) means the vendor flag is off and '0' (48) that the string is shorter than
     * the purpose id; otherwise the character at id minus 1 decides, '1' granting and recording
     * '1', anything else refusing with '6'. For example purposeConsents "10" and id 3 give length
     * 2 below 3, so false with '0'.
     */
    public final boolean hasPurposeConsent(ConsentPurpose purpose) {
        int status;
        int index = statusIndex(purpose);
        boolean granted = false;
        if (!this.vendorConsents) {
            status = 52;
        } else {
            String str = this.purposeConsents;
            if (str.length() < purpose.purposeId()) {
                status = 48;
            } else {
                char charAt = str.charAt(purpose.purposeId() - 1);
                if ('1' == charAt) {
                    granted = true;
                }
                if (index > 0 && this.statusChars[index] != '2') {
                    this.statusChars[index] = (char) ('1' != charAt ? 54 : 49);
                }
                return granted;
            }
        }
        if (index > 0 && this.statusChars[index] != '2') {
            this.statusChars[index] = (char) status;
        }
        return false;
    }

    /**
     * Mirrors hasPurposeConsent on the legitimate-interest fields, recording '5' (53) when the
     * vendor flag is off and '7' (55) when the purpose character is not '1'.
     */
    public final boolean hasLegitimateInterest(ConsentPurpose purpose) {
        int status;
        int index = statusIndex(purpose);
        boolean granted = false;
        if (!this.vendorLegitimateInterests) {
            status = 53;
        } else {
            String str = this.purposeLegitimateInterests;
            if (str.length() < purpose.purposeId()) {
                status = 48;
            } else {
                char charAt = str.charAt(purpose.purposeId() - 1);
                if ('1' == charAt) {
                    granted = true;
                }
                if (index > 0 && this.statusChars[index] != '2') {
                    this.statusChars[index] = (char) ('1' != charAt ? 55 : 49);
                }
                return granted;
            }
        }
        if (index > 0 && this.statusChars[index] != '2') {
            this.statusChars[index] = (char) status;
        }
        return false;
    }

    /**
     * Purposes absent from the restrictions map, which are those outside purposeTypes, report
     * UNDEFINED.
     */
    public final PurposeRestriction restrictionFor(ConsentPurpose purpose) {
        Object restriction = this.restrictions.get(purpose);
        if (restriction == null) {
            return PurposeRestriction.PURPOSE_RESTRICTION_UNDEFINED;
        }
        return (PurposeRestriction) restriction;
    }

    /**
     * Maps four purposes to statusChars slots 1 to 4, which fit the five-character array; any
     * other purpose gives -1, which every writer skips through its index > 0 check.
     */
    public static final int statusIndex(ConsentPurpose purpose) {
        if (purpose == ConsentPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE) {
            return 1;
        }
        if (purpose == ConsentPurpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE) {
            return 2;
        }
        if (purpose == ConsentPurpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS) {
            return 3;
        }
        if (purpose == ConsentPurpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE) {
            return 4;
        }
        return -1;
    }
}
