/*
 * Represents a member with id, name, user uuid, age and custodial flag, built directly or from a
 * CustodialResponse. Equality and hashing use only memberId and memberName. Ordering compares
 * memberName character by character. First and last names are derived on each call by splitting
 * the full name on single spaces.
 */
package com.solrador.android.patient.model.patient;

import com.solrador.android.patient.model.response.CustodialResponse;

public class Member implements Comparable<Member> {
    public int memberId;
    public String member_user_uuid;
    public String memberName;
    public int age;
    public boolean isCustodial;

    /**
     * Always marks the member custodial and also copies the age, which the constructor does not
     * set.
     */
    public static Member fromCustodial(CustodialResponse response) {
        Member member = new Member(response.getMember_id(), response.getMemberName(), response.getMember_user_uuid(), true);
        member.age = response.getMemberAge();
        member.member_user_uuid = response.getMember_user_uuid();
        return member;
    }

    public Member(int memberId, String memberName, String memberUserUUID, boolean isCustodial) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.member_user_uuid = memberUserUUID;
        this.isCustodial = isCustodial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Member member = (Member) o;

        // The uuid, age and custodial flag are ignored, so two members with the same id and name
        // are equal even if those fields differ.
        if (memberId != member.memberId) return false;
        return memberName != null ? memberName.equals(member.memberName) : member.memberName == null;
    }

    /**
     * "Ann Marie Lee" gives "Ann". A leading space keeps an empty first token, so " Ann" gives "".
     * A null name gives null.
     */
    public String getFirstName() {
        String[] split = memberName != null ? memberName.split(" ") : null;
        return split != null && split.length > 0 ? split[0] : null;
    }

    /**
     * Needs at least two tokens: "Ann Marie Lee" gives "Lee", while "Ann" gives null. split drops
     * trailing empty tokens, so "Ann Lee " still gives "Lee".
     */
    public String getLastName() {
        String[] split = memberName != null ? memberName.split(" ") : null;
        return split != null && split.length > 1 ? split[split.length-1] : null;
    }

    @Override
    public int hashCode() {
        int result = memberId;
        result = 31 * result + (memberName != null ? memberName.hashCode() : 0);
        return result;
    }

    /**
     * Compares raw char codes, so it is case-sensitive: "Zed" sorts before "amy" because 'Z' (90)
     * is less than 'a' (97). A null memberName on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Member member) {
        final char[] thisArray = memberName.toCharArray();
        final char[] secondArray = member.memberName.toCharArray();
        int index = 0;
        if(thisArray.length == 0 && secondArray.length == 0){
            return 0;
        }

        // An empty name sorts before any non-empty one.
        if(thisArray.length == 0){
            return -1;
        }

        while(index != thisArray.length){
            // The other name ended first while this one still has characters, so this longer name
            // sorts after it.
            if(index == secondArray.length){
                return 1;
            }

            if(thisArray[index] > secondArray[index]){
                return 1;
            }else if(secondArray[index] > thisArray[index]){
                return -1;
            }
            index++;
        }
        // This name is a prefix of the other, so it sorts first: "Ann" against "Anna" returns -1.
        if(index < secondArray.length){
            return -1;
        }else{
            return 0;
        }
    }
}
