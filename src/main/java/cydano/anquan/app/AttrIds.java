/*
 * Exposes a fixed table of four int constants through one public static array.
 */
package cydano.anquan.app;

public final class AttrIds {
  public static final int[] styleableIds = {
  	0x010100e0,
  	0x01010129,
  	0x010103a5,
  	0x7f0300ff,
  };
}
