/*
 * Unchecked exception whose message tells that permissions are missing from the manifest.
 */
package com.melvitec.metis.permission;

final class ManifestRegisterException extends RuntimeException {

    public ManifestRegisterException(String msg) {
        // A null msg gives the generic text; "CAMERA" gives "CAMERA: Permissions are not
        // registered in the manifest file".
        super(msg == null ? "No permissions are registered in the manifest file" :
                msg + ": Permissions are not registered in the manifest file");
    }
}
