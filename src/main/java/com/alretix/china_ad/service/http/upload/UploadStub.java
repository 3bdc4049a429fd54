/*
 * Empty package-private class with no members or behaviour.
 */
package com.alretix.china_ad.service.http.upload;

class UploadStub {
}
