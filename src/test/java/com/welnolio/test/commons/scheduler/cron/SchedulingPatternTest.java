/*
 * Tests SchedulingPattern, a five-field pattern over minute, hour, day of month, month and day of
 * week, by building patterns from strings and asking match whether chosen instants fit. Every test
 * has the same shape: construct the pattern, turn a GregorianCalendar into epoch milliseconds, and
 * call fail when match disagrees with the expected answer. suite names each test explicitly, so
 * JUnit runs only the methods listed there, in that order. No state is shared between tests,
 * because each one builds its own pattern. GregorianCalendar months count from zero and the
 * calendar is lenient, so month 11 means December and month 12 rolls over to January of the
 * following year.
 */
package com.welnolio.test.commons.scheduler.cron;

import com.welnolio.core.commons.scheduler.cron.SchedulingPattern;

import java.util.GregorianCalendar;

import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * As a JUnit 3 TestCase, each instance runs one method chosen by name. fail throws an Error
 * subclass, which the catch (Exception) blocks below do not catch, so a failed expectation always
 * escapes and fails the test.
 */
public class SchedulingPatternTest extends TestCase {

	/**
	 * TestCase stores this name and later uses reflection to find and run the public no-argument
	 * method with the same name. If the name does not match a method exactly, the test errors when
	 * it runs.
	 */
	public SchedulingPatternTest(String name) {
		super(name);
	}

    /**
     * Builds the suite by hand, with one fresh instance per method name, run in the listed order.
     * A test method missing from this list is skipped when the suite is used, and a misspelt name
     * only shows up at run time.
     */
    public static TestSuite suite() {
    	TestSuite suite = new TestSuite();
    	suite.addTest(new SchedulingPatternTest("testScheduler1"));
    	suite.addTest(new SchedulingPatternTest("testScheduler2"));
    	suite.addTest(new SchedulingPatternTest("testScheduler3"));
    	suite.addTest(new SchedulingPatternTest("testScheduler4"));
    	suite.addTest(new SchedulingPatternTest("testScheduler5"));
    	suite.addTest(new SchedulingPatternTest("testScheduler6"));
    	suite.addTest(new SchedulingPatternTest("testScheduler7"));
    	suite.addTest(new SchedulingPatternTest("testScheduler8"));
    	suite.addTest(new SchedulingPatternTest("testScheduler9"));
    	suite.addTest(new SchedulingPatternTest("testScheduler10"));
    	suite.addTest(new SchedulingPatternTest("testScheduler11"));
    	suite.addTest(new SchedulingPatternTest("testScheduler12"));
    	suite.addTest(new SchedulingPatternTest("testScheduler13"));
    	suite.addTest(new SchedulingPatternTest("testScheduler14"));
    	suite.addTest(new SchedulingPatternTest("testScheduler15"));
    	suite.addTest(new SchedulingPatternTest("testScheduler16"));
    	suite.addTest(new SchedulingPatternTest("testScheduler17"));
    	suite.addTest(new SchedulingPatternTest("testScheduler18"));
    	suite.addTest(new SchedulingPatternTest("testScheduler19"));
    	suite.addTest(new SchedulingPatternTest("testScheduler20"));
    	suite.addTest(new SchedulingPatternTest("testScheduler21"));
    	suite.addTest(new SchedulingPatternTest("testScheduler22"));
    	suite.addTest(new SchedulingPatternTest("testScheduler23"));
    	suite.addTest(new SchedulingPatternTest("testScheduler24"));
    	suite.addTest(new SchedulingPatternTest("testScheduler25"));
    	suite.addTest(new SchedulingPatternTest("testScheduler26"));
    	suite.addTest(new SchedulingPatternTest("testScheduler27"));
    	suite.addTest(new SchedulingPatternTest("testScheduler28"));
    	suite.addTest(new SchedulingPatternTest("testScheduler29"));
    	suite.addTest(new SchedulingPatternTest("testScheduler30"));
    	suite.addTest(new SchedulingPatternTest("testScheduler31"));
    	suite.addTest(new SchedulingPatternTest("testScheduler32"));
    	suite.addTest(new SchedulingPatternTest("testScheduler33"));
    	suite.addTest(new SchedulingPatternTest("testScheduler34"));
    	suite.addTest(new SchedulingPatternTest("testScheduler35"));
    	suite.addTest(new SchedulingPatternTest("testScheduler36"));
    	suite.addTest(new SchedulingPatternTest("testScheduler37"));
    	suite.addTest(new SchedulingPatternTest("testScheduler38"));
    	suite.addTest(new SchedulingPatternTest("testScheduler39"));
    	suite.addTest(new SchedulingPatternTest("testScheduler40"));
    	suite.addTest(new SchedulingPatternTest("testScheduler41"));
    	suite.addTest(new SchedulingPatternTest("testScheduler42"));
    	suite.addTest(new SchedulingPatternTest("testScheduler43"));
    	suite.addTest(new SchedulingPatternTest("testScheduler44"));
    	suite.addTest(new SchedulingPatternTest("testScheduler45"));
    	suite.addTest(new SchedulingPatternTest("testScheduler46"));
    	suite.addTest(new SchedulingPatternTest("testScheduler47"));
    	suite.addTest(new SchedulingPatternTest("testScheduler48"));
    	suite.addTest(new SchedulingPatternTest("testScheduler49"));
    	suite.addTest(new SchedulingPatternTest("testScheduler50"));
    	suite.addTest(new SchedulingPatternTest("testScheduler51"));
    	suite.addTest(new SchedulingPatternTest("testScheduler52"));
    	suite.addTest(new SchedulingPatternTest("testScheduler53"));
    	suite.addTest(new SchedulingPatternTest("testScheduler54"));
    	suite.addTest(new SchedulingPatternTest("testScheduler55"));
    	suite.addTest(new SchedulingPatternTest("testScheduler56"));
    	suite.addTest(new SchedulingPatternTest("testScheduler57"));
    	suite.addTest(new SchedulingPatternTest("testScheduler58"));
    	suite.addTest(new SchedulingPatternTest("testScheduler59"));
    	suite.addTest(new SchedulingPatternTest("testScheduler60"));
    	suite.addTest(new SchedulingPatternTest("testScheduler61"));
    	suite.addTest(new SchedulingPatternTest("testScheduler62"));
    	suite.addTest(new SchedulingPatternTest("testScheduler63"));
    	suite.addTest(new SchedulingPatternTest("testScheduler64"));
    	suite.addTest(new SchedulingPatternTest("testScheduler65"));
    	suite.addTest(new SchedulingPatternTest("testScheduler66"));
    	suite.addTest(new SchedulingPatternTest("testScheduler67"));
    	suite.addTest(new SchedulingPatternTest("testScheduler68"));
    	suite.addTest(new SchedulingPatternTest("testScheduler69"));
    	suite.addTest(new SchedulingPatternTest("testScheduler70"));
    	suite.addTest(new SchedulingPatternTest("testScheduler71"));
    	suite.addTest(new SchedulingPatternTest("testScheduler72"));
    	suite.addTest(new SchedulingPatternTest("testScheduler73"));
    	suite.addTest(new SchedulingPatternTest("testScheduler74"));
    	suite.addTest(new SchedulingPatternTest("testScheduler75"));
    	suite.addTest(new SchedulingPatternTest("testScheduler76"));
    	suite.addTest(new SchedulingPatternTest("testScheduler77"));
    	suite.addTest(new SchedulingPatternTest("testScheduler78"));
    	suite.addTest(new SchedulingPatternTest("testScheduler79"));
    	suite.addTest(new SchedulingPatternTest("testScheduler80"));
    	suite.addTest(new SchedulingPatternTest("testScheduler81"));
        return suite;
    }
    
    /**
     * Empty pattern string. The catch is empty, so the test passes whether the constructor rejects
     * the string or builds a pattern that does not match. It fails only if an empty pattern
     * matches.
     */
    public void testScheduler1(){
    	String patternString = "";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		// Year 1999 with month 12 rolls over under the lenient calendar to 22 January 2000 at
    		// 22:12. The same instant recurs in many tests below.
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 12).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    	}
    }

    /**
     * Six fields. Throwing during construction or matching passes, as does a false result; only a
     * successful match fails the test.
     */
    public void testScheduler2(){
     	String patternString = "* * * * * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 12).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     	}
     }

    /**
     * Four fields, with the same rule as the six-field case: throwing or not matching both pass.
     */
    public void testScheduler3(){
    	String patternString = "* * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 12).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    	}
    }

    /**
     * Five wildcards form the smallest pattern that must work. This catch calls fail, so
     * construction must succeed and the instant must match.
     */
    public void testScheduler4(){
    	String patternString = "* * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 12).getTimeInMillis()) == false) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

    /**
     * A single literal minute. 22:12 has minute 12 and matches. 1989 with month 11 is 1 December
     * 1989 at 01:01, and its minute 1 does not match.
     */
    public void testScheduler5(){
    	String patternString = "12 * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 12).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 1).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

     /**
      * A comma list of minutes. Minutes 1, 2 and 15 must each match, each tried on a different
      * instant, while minute 20 must not.
      */
     public void testScheduler6(){
     	String patternString = "1,2,15 * * * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 2).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 15).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
     }

    /**
     * An inclusive range. Both ends, 1 and 15, must match, as must 7 in between; 20 lies past the
     * upper bound and must not.
     */
    public void testScheduler7(){
    	String patternString = "1-15 * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 7).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 15).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

    /**
     * A step over the whole minute range. Counting from 0 gives 0, 3, 6, ..., 57, so 3, 9 and 30
     * match, while 20 does not (20 mod 3 = 2).
     */
    public void testScheduler8(){
    	String patternString = "*/3 * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 3).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 9).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 30).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

    /**
     * A range with a step. Starting at 1 and adding 4 gives 1, 5, 9, 13; the next value, 17, is
     * above 15, so minute 17 must not match.
     */
    public void testScheduler9(){
    	String patternString = "1-15/4 * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 13).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

    /**
     * A stepped range joined with literals. The set is 1, 5, 9, 13 plus 8 and 20; minute 17
     * belongs to neither part, so it must fail.
     */
    public void testScheduler10(){
    	String patternString = "1-15/4,8,20 * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

    /**
     * A wildcard inside a list widens the field to every minute. All three instants must match,
     * and there is no negative case because no minute is excluded.
     */
    public void testScheduler11(){
    	String patternString = "1-15/4,* * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 13).getTimeInMillis()) == false) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

     /**
      * Overlapping, unsorted list entries. The union is 0, 1, 2, 3, 5 to 12 and 20, so 4 is the
      * only gap below 13 and serves as the negative case. Values such as 7 and 8 appear in three
      * entries and must not break parsing.
      */
     public void testScheduler12(){
     	String patternString = "1,2,5-10,3,7-12,6-8,0,20 * * * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 7).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 20).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 4).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
     }

     /**
      * A lone start value with a step, 2/5, joined with 23. Minutes 2 and 23 must match and 17 and
      * 22 must not. Since 17 is excluded, 2/5 is not read as every fifth minute from 2 onward.
      */
     public void testScheduler13(){
    	String patternString = "2/5,23 * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 2).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 23).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 22).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The repeated literal 12,12 must behave like plain 12: minute 12 matches, and minutes 5, 13
      * and 17 do not.
      */
     public void testScheduler14(){
    	String patternString = "12,12 * * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 12).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 5).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 13).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
    }

     /**
      * The second field is the hour. 22:01 and 22:13 on 22 January 2000 match whatever their
      * minutes, while 01:05 and 01:17 on 1 December 1989 do not.
      */
     public void testScheduler15(){
    	String patternString = "* 22 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 5).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 22, 13).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * An hour list 23, 5, 9, with each listed hour tried once. Hour 1 is the negative case.
      */
     public void testScheduler16(){
    	String patternString = "* 23,5,9 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 23, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 5, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 9, 13).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The hour range 3-9 is inclusive at both ends, so 03:01 and 09:13 match along with 05:05;
      * 01:17 falls below the range.
      */
     public void testScheduler17(){
    	String patternString = "* 3-9 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 3, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 5, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 9, 13).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * An hour step counted from 0 gives 0, 5, 10, 15, 20. Hours 20, 10 and 0 match, with 0
      * showing that the step starts at the field's lowest value; hour 1 does not.
      */
     public void testScheduler18(){
    	String patternString = "* */5 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 20, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 10, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 0, 13).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Same pattern as the previous test, but with hours 5 and 10 in place of 10 and 0. Together
      * the two tests cover 0, 5, 10 and 20 from the stepped set.
      */
     public void testScheduler19(){
    	String patternString = "* */5 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 20, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 5, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 10, 13).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The stepped hour range 1-10/5 yields 1 and 6. Hour 11 is past the range and hour 4 falls
      * between steps, so both must fail.
      */
     public void testScheduler20(){
    	String patternString = "* 1-10/5 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 6, 6).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 11, 11).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 4, 4).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Hours 1 and 6 from the stepped range, plus 7 and 12. 07:12 matches through the literal 7,
      * and its minute 12 is irrelevant because minutes are a wildcard. Hour 11 belongs to no part.
      */
     public void testScheduler21(){
    	String patternString = "* 1-10/5,7,12 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 6, 36).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 7, 12).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 11, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * An hour wildcard inside a list covers every hour, so all four instants must match
      * regardless of their hour or minute.
      */
     public void testScheduler22(){
    	String patternString = "* 1-30/5,* * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 20, 1).getTimeInMillis()) == false) fail();
    		// Hour 25 is not rejected by the lenient calendar; it rolls over to 01:06 on 2
    		// December 1989.
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 25, 6).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 0, 31).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 40).getTimeInMillis()) == false) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * An hour list with overlaps. Hour 11 comes from 7-12 and 0 is listed explicitly, so both
      * match along with 1; hour 22 is not covered and fails.
      */
     public void testScheduler23(){
    	String patternString = "* 1,2,5-10,3,7-12,6-8,0,20 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 11, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 0, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 22, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Hour 2/5 joined with 22. Hours 2 and 22 must match, while hours 0 and 1 must not.
      */
     public void testScheduler24(){
    	String patternString = "* 2/5,22 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 2, 2).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 22, 22).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 0, 7).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Duplicate hour 12. Only the 12:12 instant matches; hours 11, 0 and 1 do not.
      */
     public void testScheduler25(){
    	String patternString = "* 12,12 * * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 12, 12).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 11, 11).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 0, 20).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The third field is the day of month. 22 January 2000 and 22 December 1989 match; the 23rd
      * and the 1st do not.
      */
     public void testScheduler26(){
    	String patternString = "* * 22 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 22, 11, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 23, 0, 20).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Same pattern and same instants as testScheduler26.
      */
     public void testScheduler27(){
    	String patternString = "* * 22 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 22, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 22, 11, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 23, 0, 20).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * A day list 23, 25, 29, tried on dates in January 2000 (from the rolled-over month) and
      * December 1989. Day 1 is the negative case.
      */
     public void testScheduler28(){
    	String patternString = "* * 23,25,29 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 23, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 25, 11, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 29, 0, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The inclusive day range 23-29. The 23rd and 29th match at the two ends, the 25th inside;
      * the 30th falls just outside.
      */
     public void testScheduler29(){
    	String patternString = "* * 23-29 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 23, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 25, 11, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 29, 0, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 30, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The results fit a day step counted from 1: 1, 4, 7, ..., 28, 31. So 4, 7 and 10 match and
      * 30 does not. The minute and hour steps above start at 0 instead.
      */
     public void testScheduler30(){
    	String patternString = "* * */3 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 4, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 7, 11, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 10, 0, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 30, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Days 1-20/5 give 1, 6, 11, 16. The 20th is the range end but not on a step, so it must fail
      * even though it lies inside 1-20.
      */
     public void testScheduler31(){
    	String patternString = "* * 1-20/5 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 1, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 6, 6, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 11, 11, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 20, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * A day list that includes 0, followed by two spaces. The catch is empty, so an exception
      * from construction or matching passes. Otherwise days 1, 6 and 11 must match and day 21 must
      * not.
      */
     public void testScheduler32(){
    	String patternString = "* * 1,2,5-10,3,7-12,6-8,0,20  * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 1, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 6, 6, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 11, 11, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 21, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    	}
     }

     /**
      * A double space before the day field, and a lone stepped start 2/5 joined with 22. The empty
      * catch again lets an exception pass. Otherwise days 2 and 22 match and days 7 and 21 do not.
      */
     public void testScheduler33(){
    	String patternString = "* *  2/5,22 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 2, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 22, 6, 11).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 7, 11, 20).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 21, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    	}
     }

     /**
      * Duplicate day 12. 12 January 2000 matches; the 6th, 11th and 21st do not.
      */
     public void testScheduler34(){
    	String patternString = "* * 12,12 * *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 12, 12, 1, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 6, 6, 11).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1999, 12, 11, 11, 20).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 21, 1, 40).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The fourth field is the month, counted 1 to 12 in the pattern while GregorianCalendar
      * counts 0 to 11. Calendar month 11, December, matches 12; calendar month 5, June, does not.
      */
     public void testScheduler35(){
    	String patternString = "* * * 12 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 11, 22, 10, 12).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 5, 1, 1, 1).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Pattern months 3, 5, 9 correspond to calendar months 2, 4 and 8 (March, May, September).
      * Calendar month 11, December, is the negative case.
      */
     public void testScheduler36(){
    	String patternString = "* * * 3,5,9 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 2, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 4, 1, 1, 2).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 8, 22, 22, 15).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The range 3-9 uses the same instants as the list test. March, May and September fall
      * inside; December falls outside.
      */
     public void testScheduler37(){
    	String patternString = "* * * 3-9 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 2, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 4, 1, 1, 2).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 8, 22, 22, 15).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * A month step counted from 1 gives 1, 4, 7, 10. Calendar months 0, 3 and 6 (January, April,
      * July) match; December does not.
      */
     public void testScheduler38(){
    	String patternString = "* * * */3 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 0, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 3, 1, 1, 2).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 6, 22, 22, 15).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * 1-12/4 gives 1, 5, 9, which are calendar months 0, 4, 8. December (12) is the range end but
      * not on a step, so it must fail.
      */
     public void testScheduler39(){
    	String patternString = "* * * 1-12/4 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 0, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 4, 1, 1, 2).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 8, 22, 22, 15).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The stepped values 1, 3, 5 combined with 3, 4, 2 cover January through May. Calendar months
      * 0, 2 and 4 match; December does not.
      */
     public void testScheduler40(){
    	String patternString = "* * * 1-6/2,3,4,2 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 0, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 2, 1, 1, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 4, 22, 22, 20).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

      /**
       * 1-3/2 gives January and March (calendar months 0 and 2). April, calendar month 3, falls
       * past the range.
       */
      public void testScheduler41(){
     	String patternString = "* * * 1-3/2 *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 0, 22, 22, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 2, 1, 1, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 3, 22, 22, 13).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * The extra space before the month field must be accepted, since this catch calls fail. The
      * union is 1 to 12 without 4, so April (calendar month 3) is the only negative case.
      */
     public void testScheduler42(){
    	String patternString = "* * *  1,2,5-10,3,7-12,6-8 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 0, 22, 22, 2).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 5, 1, 1, 17).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 6, 22, 22, 23).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 3, 1, 1, 22).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * A double space again, with months 2/5 and 11. February (calendar month 1) and November
      * (calendar month 10) match; January and December must not.
      */
     public void testScheduler43(){
    	String patternString = "* * *  2/5,11 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 1, 22, 22, 12).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 10, 1, 1, 5).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1999, 0, 22, 22, 13).getTimeInMillis()) == true) fail();
    		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * Duplicate month 12. December matches; June does not.
      */
     public void testScheduler44(){
    	String patternString = "* * * 12,12 *";
    	SchedulingPattern pattern;
    
    	try{
    		pattern = new SchedulingPattern(patternString);
    		if(pattern.match(new GregorianCalendar(1999, 11, 22, 22, 1).getTimeInMillis()) == false) fail();
    		if(pattern.match(new GregorianCalendar(1989, 5, 1, 1, 5).getTimeInMillis()) == true) fail();
    	}catch(Exception e){
    		fail();
    	}
     }

     /**
      * The fifth field is the day of week, numbered from Sunday as 0 to Saturday as 6 according to
      * these results. In February 2010 (calendar month 1), the 2nd and 9th are Tuesdays and match
      * 2; the 3rd is a Wednesday and does not.
      */
     public void testScheduler45(){
     	String patternString = "* * * * 2";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 2, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 3, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * Weekdays 3 and 5. Wednesday 3 and Wednesday 10 February 2010 match; Tuesday the 9th does
      * not. No Friday is checked.
      */
     public void testScheduler46(){
     	String patternString = "* * * * 3,5";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 3, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 10, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * The range 3-5, tried on the same Wednesdays and Tuesday as the list test.
      */
     public void testScheduler47(){
     	String patternString = "* * * * 3-5";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 3, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 10, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

     /**
      * A weekday step counted from 0 gives 0, 3, 6. Wednesday the 3rd and Saturday the 6th match;
      * Tuesday the 9th does not.
      */
     public void testScheduler48(){
     	String patternString = "* * * * */3";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 3, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 6, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * 1-5/2 gives Monday 1, Wednesday 3 and Friday 5. Monday 1 February and Fridays 5, 12 and 26
      * February match; Tuesday the 9th and Saturday the 13th do not.
      */
     public void testScheduler49(){
     	String patternString = "* * * * 1-5/2";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 1, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 5, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 12, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 26, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 13, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * Weekdays 1 and 3 from the step, plus 6 and 4. Monday the 1st and Saturday the 6th match;
      * Friday the 5th does not.
      */
     public void testScheduler50(){
     	String patternString = "* * * * 1-3/2,6,4";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 1, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 6, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 5, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * A stepped weekday range that reaches 7. Saturdays the 6th and 27th must match, and Monday
      * the 1st and Friday the 12th must not.
      */
     public void testScheduler51(){
     	String patternString = "* * * * 6-7/2";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 6, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 1, 23, 1).getTimeInMillis()) == true) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 27, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 12, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }
     
     /**
      * A range whose end, 0, is below its start, 6. Every day checked (Tuesday the 9th, Saturdays
      * the 6th and 27th, and Monday the 1st) is expected to match.
      */
     public void testScheduler52(){
     	String patternString = "* * * * 6-0";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 6, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 1, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 27, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == false) fail();
     	}catch(Exception e){
     		fail();
     	}
      }
     
     /**
      * A lone weekday start 2 with step 5. Tuesdays the 9th and 2nd match; Monday the 1st does
      * not.
      */
     public void testScheduler53(){
     	String patternString = "* * * * 2/5";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 2, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 1, 23, 1).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }
     
     
     /**
      * Duplicate weekday 2. Both Tuesdays match; Monday the 1st and Saturday the 27th do not.
      */
     public void testScheduler54(){
     	String patternString = "* * * * 2,2";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(2010, 1, 9, 23, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 2, 1, 17).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 1, 23, 1).getTimeInMillis()) == true) fail();
     		if(pattern.match(new GregorianCalendar(2010, 1, 27, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * A month given by name. JUN must match June (calendar month 5) and not December. The catch
      * calls fail, so the name must be accepted.
      */
     public void testScheduler55(){
     	String patternString = "* * * JUN *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 5, 22, 1, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 22, 11, 11).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

     /**
      * Lower-case jun must be accepted and behave like JUN.
      */
     public void testScheduler56(){
     	String patternString = "* * * jun *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 5, 22, 1, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 22, 11, 11).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

     /**
      * A full month name. The catch is empty, so the constructor may reject june; if it accepts
      * it, June must match and December must not.
      */
     public void testScheduler57(){
     	String patternString = "* * * june *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 5, 22, 1, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 22, 11, 11).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     	}
      }

     /**
      * An unknown month word must make the constructor throw, and any Exception type passes.
      * Reaching fail means the word was accepted.
      */
     public void testScheduler58(){
     	String patternString = "* * * asdf *";
     
     	try{
     		new SchedulingPattern(patternString);
     		fail();
     	}catch(Exception e){
     	}
      }

     /**
      * A list of three month names, tried against June, July and March (calendar months 5, 6 and
      * 2). December must not match.
      */
     public void testScheduler59(){
     	String patternString = "* * * Jun,Jul,Mar *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 5, 22, 1, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 6, 22, 1, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 2, 22, 1, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 22, 11, 11).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

     /**
      * Mixed-case JuN must be accepted, so looking up the name cannot depend on letter case.
      */
     public void testScheduler60(){
     	String patternString = "* * * JuN *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 5, 22, 1, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 22, 11, 11).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail();
     	}
      }

      /**
       * A weekday name in upper case. The empty catch lets a rejection pass. If SUN is accepted,
       * Sundays 7 and 14 February 2010 match, and Monday the 15th and Saturday the 27th do not.
       */
      public void testScheduler61(){
      	String patternString = "* * * * SUN";
      	SchedulingPattern pattern;
      
      	try{
      		pattern = new SchedulingPattern(patternString);
      		if(pattern.match(new GregorianCalendar(2010, 1, 7, 23, 1).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 14, 1, 17).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 15, 23, 1).getTimeInMillis()) == true) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 27, 1, 17).getTimeInMillis()) == true) fail();
      	}catch(Exception e){
      	}
       }
      
      /**
       * The full weekday name, with the same instants as SUN and the same tolerance for an
       * exception.
       */
      public void testScheduler62(){
       	String patternString = "* * * * SUNDAY";
       	SchedulingPattern pattern;
       
       	try{
       		pattern = new SchedulingPattern(patternString);
       		if(pattern.match(new GregorianCalendar(2010, 1, 7, 23, 1).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 14, 1, 17).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 15, 23, 1).getTimeInMillis()) == true) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 27, 1, 17).getTimeInMillis()) == true) fail();
       	}catch(Exception e){
       	}
        }

      
      /**
       * Title-case Sun, with the same instants and the same tolerance for an exception.
       */
      public void testScheduler63(){
       	String patternString = "* * * * Sun";
       	SchedulingPattern pattern;
       
       	try{
       		pattern = new SchedulingPattern(patternString);
       		if(pattern.match(new GregorianCalendar(2010, 1, 7, 23, 1).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 14, 1, 17).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 15, 23, 1).getTimeInMillis()) == true) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 27, 1, 17).getTimeInMillis()) == true) fail();
       	}catch(Exception e){
       	}
        }

      
      /**
       * A word that starts with a valid name but keeps going must be rejected. A parser that
       * accepted any word beginning with a known name would reach fail here.
       */
      public void testScheduler64(){
       	String patternString = "* * * * SUNNY";
       
       	try{
       		new SchedulingPattern(patternString);
       		fail();
       	}catch(Exception e){
       	}
        }

      
      /**
       * An unknown weekday word must make the constructor throw.
       */
      public void testScheduler65(){
       	String patternString = "* * * * asdf";
       
       	try{
       		new SchedulingPattern(patternString);
       		fail();
       	}catch(Exception e){
       	}
        }
      
      /**
       * Names and a number mixed in one list. Sunday the 7th, Monday the 8th and Wednesday the
       * 10th of February 2010 match; Tuesday the 9th does not. The catch calls fail, so lower-case
       * names must parse.
       */
      public void testScheduler66(){
       	String patternString = "* * * * sun,mon,3";
       	SchedulingPattern pattern;
       
       	try{
       		pattern = new SchedulingPattern(patternString);
       		if(pattern.match(new GregorianCalendar(2010, 1, 7, 23, 1).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 8, 1, 17).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 10, 23, 1).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
       	}catch(Exception e){
       		fail(); 
       	}
        }

      /**
       * A single lower-case sun. Of the four days checked, only Sunday the 7th matches; the
       * Monday, Wednesday and Tuesday do not.
       */
      public void testScheduler67(){
       	String patternString = "* * * * sun";
       	SchedulingPattern pattern;
       
       	try{
       		pattern = new SchedulingPattern(patternString);
       		if(pattern.match(new GregorianCalendar(2010, 1, 7, 23, 1).getTimeInMillis()) == false) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 8, 1, 17).getTimeInMillis()) == true) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 10, 23, 1).getTimeInMillis()) == true) fail();
       		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
       	}catch(Exception e){
       		fail(); 
       	}
        }
      
      /**
       * From here on several fields are constrained at once, and an instant must satisfy every one
       * of them. Minutes 1, 3, 4, 5 and hours 2, 4 to 8 accept 04:01, 08:04 and 02:03; 01:20 fails
       * on both fields.
       */
      public void testScheduler68(){
     	String patternString = "1,3-5 2,4-8 * * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 4, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 8, 4).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 2, 3).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

      /**
       * Minutes 1, 3, 5, 7 and hours 5, 7, 9. 07:01 and 09:05 match; 01:05 has a matching minute
       * but hour 1, so it fails.
       */
      public void testScheduler69(){
     	String patternString = "1,3-8/2 5-9/2 * * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 22, 7, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 9, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 5).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }
      
      /**
       * Minutes 1, 3 to 5 and days 2, 4 to 8. 7 January 2000 at 22:01 and 8 December 1989 at 01:05
       * match; 1 December at 01:17 fails on both day and minute.
       */
      public void testScheduler70(){
     	String patternString = "1,3-5 * 2,4-8 * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 7, 22, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 8, 1, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

      /**
       * Days 5, 7, 9 come from the stepped range. 9 December 1989 matches at 01:05 but not at
       * 01:17, which isolates the minute field and shows that a matching day cannot outweigh a
       * wrong minute.
       */
      public void testScheduler71(){
     	String patternString = "1,3-8/2 * 5-9/2 * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 7, 22, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 9, 1, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 9, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }
      
      /**
       * Months 2 and 4 to 8. February (calendar month 1) at 22:01 and June (calendar month 5) at
       * 01:05 match; December at 01:17 does not. The catch is empty here, so an exception also
       * passes.
       */
      public void testScheduler72(){
     	String patternString = "1,3-5 * * 2,4-8 *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 1, 7, 22, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 5, 9, 1, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 9, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     	}
      }

      /**
       * Months 5, 7, 9. May (calendar month 4) and July (calendar month 6) match with minutes 1
       * and 5; December at minute 17 fails.
       */
      public void testScheduler73(){
     	String patternString = "1,3-8/2 * * 5-9/2 *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 4, 7, 22, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 6, 9, 1, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 9, 1, 17).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }
      
      /**
       * Weekdays 2, 4, 5, 6 with minutes 1, 3, 4, 5. Tuesday the 2nd at :01, Saturday the 6th at
       * :04 and Saturday the 13th at :01 match; Tuesday the 9th fails only because minute 17 is
       * not listed.
       */
      public void testScheduler74(){
      	String patternString = "1,3-5 * * * 2,4-6";
      	SchedulingPattern pattern;
      
      	try{
      		pattern = new SchedulingPattern(patternString);
      		if(pattern.match(new GregorianCalendar(2010, 1, 2, 23, 1).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 6, 1, 4).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 13, 23, 1).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
      	}catch(Exception e){
      		fail(); 
      	}
       }

       /**
        * Minutes 1, 3, 5, 7 with the weekday step 5-7/2. The instants on 2 and 4 February 2010
        * must match, and 9 February at 01:17 must not.
        */
       public void testScheduler75(){
      	String patternString = "1,3-8/2 * * * 5-7/2";
      	SchedulingPattern pattern;
      
      	try{
      		pattern = new SchedulingPattern(patternString);
      		if(pattern.match(new GregorianCalendar(2010, 1, 2, 1, 5).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 4, 23, 1).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(2010, 1, 9, 1, 17).getTimeInMillis()) == true) fail();
      	}catch(Exception e){
      		fail(); 
      	}
       }
       
      /**
       * Three constrained fields: minutes 1, 3-5; hours 2, 4-8; days 4, 7-10. 9 January 2000
       * 04:01, 7 December 1989 08:03 and 10 January 2000 06:05 match; the 1st at 01:20 fails on
       * all three.
       */
      public void testScheduler76(){
     	String patternString = "1,3-5 2,4-8 4,7-10 * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 9, 4, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 7, 8, 3).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 12, 10, 6, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

      /**
       * Days 5,2-7/3 give 5 plus the steps 2 and 5, so the set is 2 and 5. With minutes 1, 3, 5, 7
       * and hours 5, 7, 9, the 2nd at 05:01 and 07:05 and the 5th at 09:03 match.
       */
      public void testScheduler77(){
     	String patternString = "1,3-8/2 5-9/2 5,2-7/3 * *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 12, 2, 5, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 5, 9, 3).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 12, 2, 7, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }
      
      /**
       * Adds months 4 to 8. June, July and August (calendar months 5, 6, 7) with listed days,
       * hours and minutes match; 1 December at 01:20 fails.
       */
      public void testScheduler78(){
     	String patternString = "1,3-5 2,4-8 4,7-10 4-8 *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 5, 9, 4, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 6, 7, 8, 3).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 7, 10, 6, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

      /**
       * Months 4, 6, 8 from 4-8/2 on top of the earlier sets. 2 April at 05:01, 5 June at 07:03
       * and 5 August at 09:05 satisfy all four constrained fields.
       */
      public void testScheduler79(){
     	String patternString = "1,3-8/2 5-9/2 5,2-7/3 4-8/2 *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 3, 2, 5, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 5, 5, 7, 3).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 7, 5, 9, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }
      
      /**
       * Same pattern and same instants as testScheduler79.
       */
      public void testScheduler80(){
     	String patternString = "1,3-8/2 5-9/2 5,2-7/3 4-8/2 *";
     	SchedulingPattern pattern;
     
     	try{
     		pattern = new SchedulingPattern(patternString);
     		if(pattern.match(new GregorianCalendar(1999, 3, 2, 5, 1).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 5, 5, 7, 3).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1999, 7, 5, 9, 5).getTimeInMillis()) == false) fail();
     		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
     	}catch(Exception e){
     		fail(); 
     	}
      }

      /**
       * Every field uses a list containing repeats and ranges whose end is below the start, such
       * as 5-0 and 7-2. Construction must succeed; 2 April 1999 05:01 and 5 June 1989 07:03 must
       * match, and 1 December 1989 01:20 must not.
       */
      public void testScheduler81(){
      	String patternString = "1,2,5-0,3,7-2,2 1,2,5-0,3,7-2,2 1,2,3,7-2,2 1,2,5,3,7-2,2 1,2,5-0,3,7-2,2";
      	SchedulingPattern pattern;
      
      	try{
      		pattern = new SchedulingPattern(patternString);
      		if(pattern.match(new GregorianCalendar(1999, 3, 2, 5, 1).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(1989, 5, 5, 7, 3).getTimeInMillis()) == false) fail();
      		if(pattern.match(new GregorianCalendar(1989, 11, 1, 1, 20).getTimeInMillis()) == true) fail();
      	}catch(Exception e){
      		fail(); 
      	}
       }
      
}
