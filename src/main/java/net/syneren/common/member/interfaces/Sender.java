/*
 * Message target for command replies; players and the console both implement it.
 */
package net.syneren.common.member.interfaces;

public interface Sender {

	void msg(String message);
}
