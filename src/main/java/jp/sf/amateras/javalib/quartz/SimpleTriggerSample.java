/*
 * Starts the default Quartz scheduler and registers two jobs of the MyJob class under different
 * names. One trigger fires once at once, and the other fires every second until five minutes from
 * now. main then sleeps ten seconds and shuts the scheduler down. In practice, the repeating job
 * prints about ten greetings, and the five-minute end time is never reached.
 */
package jp.sf.amateras.javalib.quartz;

import java.util.Date;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * simpleTriggerを利用した定期ジョブサンプルです。
 *
 */
public class SimpleTriggerSample {
    
    public static void main(String[] args){
        try {
            // スケジューラー取得
            Scheduler sched = StdSchedulerFactory.getDefaultScheduler();
            // スケジューラー起動
            sched.start();
            // ジョブ詳細を生成
            JobDetail job1 = JobBuilder.newJob(MyJob.class)
                .withIdentity("MyJob1")
                .build();
            // Each JobDetail gets its own identity, because scheduling two jobs with the same key
            // in the same group is rejected by the scheduler.
            JobDetail job2 = JobBuilder.newJob(MyJob.class)
                .withIdentity("MyJob2")
                .build();
            // ジョブのトリガー条件を設定
            Trigger trg1 = TriggerBuilder.newTrigger()
                .withIdentity("Trigger1")
                .forJob(job1)
                .startNow()
                .build();
            // 開始から5分後（300秒）後に終了するトリガーを生成
            long endTime = System.currentTimeMillis() + 5 * 60 * 1000;
            // 5 * 60 * 1000 = 300000 ms sets the end of the repeat window. repeatForever with a
            // 1000 ms interval is bounded only by this endAt.
            Trigger trg2 = TriggerBuilder.newTrigger()
                .withIdentity("Trigger2")
                .forJob(job2)
                .startNow()
                .endAt(new Date(endTime))
                .withSchedule(SimpleScheduleBuilder.simpleSchedule()  // 1秒ごとに実行
                    .withIntervalInMilliseconds(1000L)
                    .repeatForever())
                .build();
            // ジョブとトリガーを結び付ける
            sched.scheduleJob(job1, trg1);
            sched.scheduleJob(job2, trg2);
            // 10秒ほど待機
            try{
                // The sleep keeps main alive long enough for the jobs to run on the scheduler's
                // worker threads before shutdown.
                Thread.sleep(10000);
            } catch(InterruptedException e){
                e.printStackTrace();
            }
            // scheduler終了
            sched.shutdown();
        } catch (SchedulerException se){
            se.printStackTrace();
        }
    }

    /**
     * クォーツのジョブとして実行されるクラスです。
     *
     */
    public static class MyJob implements Job{
        /**
         * Job entry point.
         * 
         * @param ctx ジョブ実行コンテキスト
         * @throws JobExecutionException ジョブ実行エラー
         * @see org.quartz.Job#execute(org.quartz.JobExecutionContext)
         */
        public void execute(JobExecutionContext ctx) throws JobExecutionException{
            // The key name is the identity given at build time, so this prints Hello MyJob1!! or
            // Hello MyJob2!!.
            System.out.println(String.format(
                    "Hello %s!!", 
                        ctx.getJobDetail().getKey().getName()));
        }
    }
}
