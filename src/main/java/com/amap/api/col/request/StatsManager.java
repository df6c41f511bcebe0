/*
 * Queues statistics work on the n0_2.n() executor as StatsTask runs: one entry's bytes, a list of
 * entries joined into one byte array, or a setup pass handed to z0_2.a. Both write types end in
 * writeToCache, which prepares the settings object from c1_2.b(cacheRef), makes sure its e field
 * is set and stores the bytes under a random key. Writes hold the StatsManager class lock, so
 * single and list writes never overlap. The static size and enable fields feed only the setup
 * pass.
 */
package com.amap.api.col.request;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class StatsManager {
	/**
	 * Starts null and is passed to c1_2.b before every write or setup pass.
	 */
	private static WeakReference<u3.d0_2> cacheRef = null;
	private static int defaultSizeMb = 20;
	private static int cacheSizeMb;
	public static int maxSizeMb = 20;
	public static boolean cacheEnabled;

	public static final class StatsTask implements Runnable {
		private Context context;
		private a1_2 entry;
		private List<a1_2> entries;
		/**
		 * Selects the branch in run(); a value matching no constant makes run() do nothing.
		 */
		private int type;
		public static int TYPE_WRITE_ONE = 1;
		public static int TYPE_WRITE_LIST = 2;
		public static int TYPE_UPDATE = 3;

		public StatsTask(Context paramContext, int type, a1_2 paramEntry) {
			this(paramContext, type);
			this.entry = paramEntry;
		}

		public StatsTask(Context paramContext, int type) {
			this.context = paramContext;
			this.type = type;
		}

		public StatsTask(Context paramContext, int type,
						 List<a1_2> paramList) {
			this(paramContext, type);
			this.entries = paramList;
		}

		@Override
		public final void run() {
			// No branch lets an exception escape; each logs its failure through n0_2.o under its
			// own tag.
			if (type == TYPE_WRITE_ONE) {
				try {
					if (this.context == null || this.entry == null) {
						return;
					}
					synchronized (StatsManager.class) {
						if (this.context == null || this.entry == null) {
							return;
						}
						StatsManager.writeToCache(context, this.entry.b());
					}
					return;
				} catch (Throwable paramError) {
					n0_2.o(paramError, "stm", "as");
				}
			} else if (type == TYPE_WRITE_LIST) {
				try {
					synchronized (StatsManager.class) {
						if (this.entries == null) {
							return;
						}
						if (this.context == null) {
							return;
						}
						ByteArrayOutputStream localByteArrayOutputStream = null;
						// Null entries are skipped, and if joining fails partway this empty array
						// is what gets written.
						byte[] arrayOfbyte = new byte[0];
						try {
							localByteArrayOutputStream = new ByteArrayOutputStream();
							Iterator localIterator = entries.iterator();
							while (localIterator.hasNext()) {
								a1_2 localEntry = (a1_2) localIterator
										.next();
								if (localEntry != null) {
									localByteArrayOutputStream
											.write(localEntry.b());
								}
							}
							arrayOfbyte = localByteArrayOutputStream
									.toByteArray();
						} catch (Throwable localThrowable) {
							n0_2.o(localThrowable, "stm",
									"aStB");
						} finally {
							if (localByteArrayOutputStream != null) {
								try {
									localByteArrayOutputStream
											.close();
								} catch (Throwable localThrowable) {
									localThrowable.printStackTrace();
								}
							}
						}
						StatsManager.writeToCache(context, arrayOfbyte);
						return;
					}
				} catch (Throwable paramError) {
					n0_2.o(paramError, "stm", "apb");
				}
			} else if (type == TYPE_UPDATE) {
				try {
					if (this.context == null) {
						return;
					}
					u3.d0_2 cacheConfig = c1_2
							.b(getCacheRef());
					c1_2.c(context, cacheConfig,
							u3.t_2.h, 1000, 307200, "2");
					// g, i and f are only filled when missing, so repeated passes keep earlier
					// objects, while h is reset every time.
					if (cacheConfig.g == null) {
						cacheConfig.g = new u3.g0_2(
								new u3.i0_2(
										this.context,
										new d1_2(
												new u3.j0_2(
														new u3.k0_2()))));
					}
					cacheConfig.h = 3600000;
					if (TextUtils.isEmpty(cacheConfig.i)) {
						cacheConfig.i = "cKey";
					}
					// Sizes are the MB fields times 1024, so the default 20 becomes 20480;
					// cacheSizeMb starts at 0 and cacheEnabled at false.
					if (cacheConfig.f == null) {
						cacheConfig.f = new u3.o0_2(
								this.context,
								cacheConfig.h,
								cacheConfig.i,
								new u3.l0_2(
										cacheConfig.a,
										new u3.m0_2(
												this.context,
												cacheEnabled,
												getDefaultSizeMb() * 1024,
												maxSizeMb * 1024,
												"staticUpdate",
												getCacheSizeMb() * 1024)));
					}
					z0_2.a(cacheConfig);
					return;
				} catch (Throwable localThrowable) {
					n0_2.o(localThrowable, "stm", "usd");
				}
			}
		}
	}

	public static WeakReference getCacheRef() {
		return cacheRef;
	}

	public static void uploadAll(Context paramContext) {
		n0_2.n().submit(new StatsTask(
				paramContext, StatsTask.TYPE_UPDATE));
	}

	public static void writeToCache(Context paramContext, byte[] paramArrayOfByte) throws IOException {
		u3.d0_2 cacheConfig = c1_2.b(cacheRef);
		c1_2.c(paramContext, cacheConfig, u3.t_2.h, 1000, 307200, "2");
		if (cacheConfig.e == null) {
			cacheConfig.e = new u3.x_2();
		}
		// 生成随机标识
		String str = Integer.toString(new Random().nextInt(100))
				+ Long.toString(System.nanoTime());
		// The key is a number from 0 to 99 followed by nanoTime digits, e.g. 42 and 123456789 give
		// "42123456789"; a failed store is logged, not thrown.
		try {
			z0_2.c(str, paramArrayOfByte, cacheConfig);
		} catch (Throwable localThrowable) {
			n0_2.o(localThrowable, "stm", "wts");
		}

	}

	public static int getDefaultSizeMb() {
		return defaultSizeMb;
	}

	public static int getCacheSizeMb() {
		return cacheSizeMb;
	}

	/**
	 * No null checks here; the task returns early when the context or entry is null.
	 */
	public static synchronized void submitOne(a1_2 paramEntry,
											  Context paramContext) {
		n0_2.n().submit(new StatsTask(paramContext, StatsTask.TYPE_WRITE_ONE, paramEntry));
	}

	/**
	 * A null or empty list submits nothing; if size() throws, the list is still submitted.
	 */
	public static synchronized void submitList(List<a1_2> paramList, Context paramContext) {
		if (paramList != null) {
			try {
				if (paramList.size() == 0) {
					return;
				}
			} catch (Throwable ignored) {
			}
			n0_2.n().submit(new StatsTask(paramContext, StatsTask.TYPE_WRITE_LIST, paramList));
		}
	}
}
