/* Plain stand-in for the SafetyNet API implementation (Play Services, a service that can't run here). */
package c.b.b.a.i;

public final class hh implements c.b.b.a.j.d_2
{
}
