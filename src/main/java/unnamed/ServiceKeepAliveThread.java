/*
 * Polls the service every 500 ms until DKApplicationService.a reports true. It starts the intent
 * from d when b is true and c is false, and stops it when b is false and c is true.
 */
package unnamed;

import com.bridetra.platform.service.DKApplicationService;

public class ServiceKeepAliveThread extends Thread
{
	final DKApplicationService service;
	
	public ServiceKeepAliveThread(DKApplicationService service)
	{
		this.service = service;
	}
	
	@Override
	public void run()
	{
		
		try
		{
			while (!DKApplicationService.a(service))
			{
				if (DKApplicationService.b(service))
				{
					if (!DKApplicationService.c(service))
						service.startService(DKApplicationService.d(service));
				} else
				if (DKApplicationService.c(service))
					service.stopService(DKApplicationService.d(service));
				sleep(500L);
			}
		} catch (Exception e)
		{
			// Any exception, including an interrupt during sleep, ends the loop once its stack
			// trace is printed.
			e.printStackTrace();
		}
	}
}
