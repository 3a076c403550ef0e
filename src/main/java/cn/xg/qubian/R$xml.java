/*
 * Holds compile-time integer identifiers for XML resources, one per resource, read as static
 * fields.
 */
package cn.xg.qubian;

public final class R$xml {
  /**
   * These are constant expressions, so Java inlines them into calling classes, and changing a
   * value requires recompiling every class that uses it.
   */
  public static final int bd_file_paths = 0x7f100000;

  public static final int beizi_file_path = 0x7f100001;

  public static final int file_paths = 0x7f100002;

  public static final int gdt_file_path = 0x7f100003;

  public static final int kj_file_paths = 0x7f100005;

  public static final int ksad_file_paths = 0x7f100006;

  public static final int ksad_wallpaper = 0x7f100007;

  public static final int mb_provider_paths = 0x7f100008;

  public static final int mtg_provider_paths = 0x7f100009;

  public static final int network_security_config = 0x7f10000a;

  public static final int sigmob_provider_paths = 0x7f10000c;

  public static final int tb_network_security_config = 0x7f10000d;

  public static final int tbs_file_paths = 0x7f10000e;

  public static final int tt_file_paths = 0x7f10000f;

  public static final int wn_file_paths = 0x7f100010;

  public static final int ym_file_paths = 0x7f100011;

  /**
   * The private constructor, with the final class, means only the static constants are ever used.
   */
  private R$xml() {}
}
