// Stand-in for React Native's BlobModule: keeps blobs' bytes under new ids.
package com.facebook.react.modules.blob;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BlobModule {
  private final Map<String, byte[]> blobs = new LinkedHashMap<>();

  // Keeps the bytes and gives their new id.
  public synchronized String store(byte[] data) {
    String blobId = UUID.randomUUID().toString();
    blobs.put(blobId, data);
    return blobId;
  }

  public synchronized byte[] resolve(String blobId) {
    return blobs.get(blobId);
  }
}
