/*
 * Stand-in for libmsaoaidsec.so, the native part of the device-identifier (OAID) SDK that
 * util/initUtils loads with System.loadLibrary("msaoaidsec"). That SDK is not served and the app's
 * code calls none of its functions, so this library is empty: it only lets the load succeed.
 * The build compiles it with gcc into target/jni (see pom.xml); the tests' java.library.path points there.
 */
