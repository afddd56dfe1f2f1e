package permissions;

import adsinit.AdEligibility;

/** Stand-in for a renamed Google Mobile Ads internal: the SDK's runtime singleton. */
public class PermissionDialogListener {
    public static PermissionDialogListener instance;
    public AdEligibility eligibility;
}
